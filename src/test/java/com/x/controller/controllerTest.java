/*
 * Tests the /mc search controller through MockMvc in the springmvc.xml web context. Before any
 * test runs, a KugouStub HTTP server starts for the whole class, and the JVM's HTTP proxy settings
 * point at it. Each test goes through search, which requires the NewFile view and returns the list
 * request attribute.
 */
package com.x.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.view;

import com.sun.net.httpserver.HttpServer;
import com.x.pojo.MusicInfo;

import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;
import org.springframework.test.context.web.WebAppConfiguration;
import org.springframework.test.web.servlet.setup.MockMvcBuilders;
import org.springframework.web.context.WebApplicationContext;

import stubs.KugouStub;

@RunWith(SpringJUnit4ClassRunner.class)
@WebAppConfiguration
@ContextConfiguration("classpath:springmvc.xml")
public class controllerTest {
	private static HttpServer kugou;
	@Autowired
	private WebApplicationContext wac;

	@BeforeClass
	public static void startKugou() throws Exception {
		// Port 0 lets the system choose a free port, which is then read back from the server's
		// address.
		kugou = KugouStub.start(0);
		System.setProperty("http.proxyHost", "localhost");
		System.setProperty("http.proxyPort", String.valueOf(kugou.getAddress().getPort()));
	}

	@AfterClass
	public static void stopKugou() {
		kugou.stop(0);
	}

	@SuppressWarnings("unchecked")
	private List<MusicInfo> search(String info) throws Exception {
		// A new MockMvc is built on each call, and the cast is unchecked because request
		// attributes come back as plain Object.
		return (List<MusicInfo>) MockMvcBuilders.webAppContextSetup(wac).build()
				.perform(get("/mc").param("info", info)).andExpect(view().name("NewFile"))
				.andReturn().getRequest().getAttribute("list");
	}

	@Test
	public void singerListsBothSongs() throws Exception {
		List<MusicInfo> list = search("周杰伦");
		// Returned play URLs carry the server's own port, so the expected prefix is built from it.
		String play = "http://localhost:" + kugou.getAddress().getPort() + "/";
		assertEquals(2, list.size());
		assertEquals("周杰伦 - 晴天", list.get(0).getFileName());
		assertEquals(960399, list.get(0).getAlbumID());
		assertEquals(play + "5FCE4CBCB96D6025033BCE2025FC3943.mp3", list.get(0).getFileHashURL());
		assertEquals("周杰伦 - 七里香", list.get(1).getFileName());
		assertEquals(0, list.get(1).getAlbumID());
		assertEquals(play + "B1F58E4E6E2A1C5D3F2C33BC26A6F1A7.mp3", list.get(1).getFileHashURL());
	}

	@Test
	public void emptyFieldGivesEmptyList() throws Exception {
		// The list attribute must still be set, because isEmpty on null would throw.
		assertTrue(search("").isEmpty());
	}
}
