/*
 * Searches a remote song service and adds a play URL to each hit. Info puts an already encoded
 * keyword into a search URL, fetches it with Html, strips the JSONP wrapper and reads data.lists.
 * For each entry it calls mc with the album ID and file hash, then builds a MusicInfo from the
 * search fields and the returned play URL. Html is the shared GET helper used by both methods.
 */
package com.x.util;

import com.x.pojo.MusicInfo;
import com.x.pojo.music;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;

import net.sf.json.JSONArray;
import net.sf.json.JSONObject;

public class Music {
	/**
	 * Returns the body with a newline after each line. Any failure while connecting or reading is
	 * printed and swallowed, so the caller gets what was read so far, possibly an empty string.
	 * Only close can throw.
	 */
	public static String Html(String link) throws IOException{
		StringBuffer sb = new StringBuffer();
        InputStreamReader reader = null;
        URL url;
        BufferedReader bd = null;
        try {
             url = new URL(link);
             URLConnection uc = url.openConnection();
             uc.setRequestProperty("USer-Agent", "java");
             InputStream inputStream = uc.getInputStream();
              reader = new InputStreamReader(inputStream,"utf-8");
              bd = new BufferedReader(reader);
              String html = "";
             while (( html = bd.readLine()) != null) {
                 sb.append(html+"\n");
             }
        } catch (Exception e) {
             e.printStackTrace();
         }finally{
             if(bd != null ){
                 bd.close();
             }
             if(reader != null ){
                 reader.close();
             }
        }
        return sb.toString();
	}
	/**
	 * An id of 0 means no album, so album_id is left out of the URL. Parse errors and missing data
	 * fields propagate to Info, which skips that entry.
	 */
	public static music mc(int id ,String hash) throws IOException{
		music music = null;
		if(id!=0){
			String Urlget = "http://www.kugou.com/yy/index.php?r=play/getdata&hash="+hash+"&album_id="+id+"&_=1509095251147";
			String html = Html(Urlget);
			System.out.println(html);
			
			JSONObject json1 = JSONObject.fromObject(html);
			JSONObject json = (JSONObject) json1.get("data");
			String author_name = json.getString("author_name");
			String song_name = json.getString("song_name");
			String lyrics = json.getString("lyrics");
			String play_url = json.getString("play_url");
			
			music = new music(author_name, song_name, lyrics, play_url);
		}else{
			String Urlget = "http://www.kugou.com/yy/index.php?r=play/getdata&hash="+hash+"&_=1509095251147";
			String html = Html(Urlget);
			System.out.println(html);
			
			JSONObject json1 = JSONObject.fromObject(html);
			JSONObject json = (JSONObject) json1.get("data");
			
			String author_name = json.getString("author_name");
			String song_name = json.getString("song_name");
			String lyrics = json.getString("lyrics");
			String play_url = json.getString("play_url");
			
			music = new music(author_name, song_name, lyrics, play_url);
			
		}
		
		
		if(music!=null){
			return music;
		}else{
			return null;
		}
		
	}
	
	
	
	/**
	 * Returns an empty list if the fetch or top-level parse fails. An entry whose fields or detail
	 * lookup fail is skipped, so fewer than the 30 requested items can come back.
	 */
	public static List<MusicInfo> Info(String info){
		List<MusicInfo> list = new ArrayList<MusicInfo>();
		String url = "http://songsearch.kugou.com/song_search_v2?callback=jQuery1124034399245126868405_1509165994732&keyword="+info+"&page=1&pagesize=30&userid=1&clientver=&platform=WebFilter&tag=em&filter=2&iscorrection=1&privilege_filter=1&_=1509165994737";
		try {
			String html = Html(url);
			// strip the JSONP callback wrapper around the JSON body
			int brace = html.indexOf("{");
			String fromBrace = html.substring(brace);
			// The last two characters are removed, for example cb({"a":1}) followed by the newline
			// Html appends becomes {"a":1}.
			String body = fromBrace.substring(0, fromBrace.length()-2);
			
			JSONObject json = JSONObject.fromObject(body);
			JSONObject data = (JSONObject) json.get("data");
			JSONArray lists=null;
			if(data.get("lists")!=null){
			    lists = (JSONArray) data.get("lists");
			}
			if(lists!=null){
				for(int i=0;i<lists.size();i++){
					try {
						JSONObject js= (JSONObject) lists.get(i);
						String FileHash= (String) js.get("FileHash");
						String HQFileHash= (String) js.get("HQFileHash");
						String SQFileHash= (String) js.get("SQFileHash");
						String MvHash= (String) js.get("MvHash");
						int AlbumID= 0;
						// An empty string means no album. A non-numeric or missing AlbumID throws,
						// and the per-entry catch drops only that entry.
						if(!js.get("AlbumID").equals("")){
							AlbumID=Integer.parseInt(js.get("AlbumID").toString());
						}
						String FileName= (String) js.get("FileName");
						String AlbumName= (String) js.get("AlbumName");
						music music = null;
						if(AlbumID!=0){
							 music = mc(AlbumID,FileHash);
						}else{
							 music = mc(AlbumID,FileHash);
						}
						MusicInfo mi = new MusicInfo(FileHash, HQFileHash, SQFileHash, AlbumID, MvHash, AlbumName, FileName,music.getPlay_url());
						list.add(mi);
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
				return list;
			}
			
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return list;
	}
	
	public static void main(String[] args) throws IOException {
		
	}
	

}
