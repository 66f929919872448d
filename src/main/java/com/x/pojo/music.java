/*
 * Holds one song's author name, song name, lyrics and play URL, all set by the constructor; only
 * the play URL has a getter.
 */
package com.x.pojo;

public class music {
	private String author_name;
	private String song_name;
	private String lyrics;
	private String play_url;
	public music(String author_name, String song_name, String lyrics, String play_url) {
		this.author_name = author_name;
		this.song_name = song_name;
		this.lyrics = lyrics;
		this.play_url = play_url;
	}
	public String getPlay_url() {
		return play_url;
	}
}
