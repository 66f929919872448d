// Stand-in for Kugou's two servers, song search (songsearch.kugou.com/song_search_v2) and play data
// (www.kugou.com/yy/index.php?r=play/getdata), which these machines cannot reach. The app reaches it as its
// HTTP proxy: -Dhttp.proxyHost=localhost -Dhttp.proxyPort=<port>. Its songs come from stubs/songs.txt,
// one a line: hash, singer, song, album id, album name, lyrics, tab-separated. A line with a seventh field
// (no rights) is found by the search but has no play data. Alone: java stubs/KugouStub.java 8089
package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.StringJoiner;

public class KugouStub {
	public static void main(String[] args) throws IOException {
		start(Integer.parseInt(args[0]));
	}

	public static HttpServer start(int port) throws IOException {
		List<String[]> songs = new ArrayList<>();
		for (String line : Files.readAllLines(Paths.get("stubs/songs.txt")))
			songs.add(line.split("\t", -1));
		HttpServer server = HttpServer.create(new InetSocketAddress(port), 0);
		server.createContext("/song_search_v2", ex -> {
			Map<String, String> q = query(ex);
			String keyword = q.get("keyword").toLowerCase();
			int left = Integer.parseInt(q.get("pagesize"));
			StringJoiner lists = new StringJoiner(",");
			for (String[] s : songs) {
				String fileName = s[1] + " - " + s[2];
				if (!keyword.isEmpty() && left > 0
						&& (fileName.toLowerCase().contains(keyword) || s[4].toLowerCase().contains(keyword))) {
					left--;
					lists.add("{\"FileHash\":" + str(s[0]) + ",\"HQFileHash\":\"\",\"SQFileHash\":\"\",\"MvHash\":\"\",\"AlbumID\":"
							+ str(s[3]) + ",\"FileName\":" + str(fileName) + ",\"AlbumName\":" + str(s[4]) + "}");
				}
			}
			reply(ex, q.get("callback") + "({\"status\":1,\"data\":{\"lists\":[" + lists + "]}})");
		});
		server.createContext("/yy/index.php", ex -> {
			String hash = query(ex).get("hash");
			for (String[] s : songs)
				if (s[0].equals(hash) && s.length == 6) {
					String url = "http://localhost:" + server.getAddress().getPort() + "/" + hash + ".mp3";
					reply(ex, "{\"status\":1,\"data\":{\"author_name\":" + str(s[1]) + ",\"song_name\":" + str(s[2])
							+ ",\"lyrics\":" + str(s[5]) + ",\"play_url\":" + str(url) + "}}");
					return;
				}
			ex.sendResponseHeaders(404, -1);
		});
		server.start();
		return server;
	}

	static Map<String, String> query(HttpExchange ex) throws IOException {
		Map<String, String> q = new HashMap<>();
		for (String pair : ex.getRequestURI().getRawQuery().split("&")) {
			String[] kv = pair.split("=", 2);
			q.put(kv[0], kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
		}
		return q;
	}

	static String str(String s) {
		return "\"" + s.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
	}

	static void reply(HttpExchange ex, String body) throws IOException {
		byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
		ex.getResponseHeaders().set("Content-Type", "text/plain; charset=utf-8");
		ex.sendResponseHeaders(200, bytes.length);
		try (OutputStream out = ex.getResponseBody()) {
			out.write(bytes);
		}
	}
}
