/*
 * Handles /mc requests by URL-encoding the info parameter as UTF-8, searching with Music.Info,
 * storing the results as request attribute list and rendering the NewFile view.
 */
package com.x.controller;

import com.x.pojo.MusicInfo;
import com.x.util.Music;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;

@Controller
public class controller {
	@RequestMapping("/mc")
	public String music(String info,HttpServletRequest req) throws IOException{
		System.out.println(info);
		List<MusicInfo> list = Music.Info(URLEncoder.encode(info,"utf-8"));
		req.setAttribute("list", list);
		return "NewFile";
	}

}
