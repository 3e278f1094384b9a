/*
 * Sends a usage report for the plugin. The constructor loads the report address from a properties
 * file and throws if that file cannot be read. start then schedules a POST of the plugin's name to
 * that address, once right away and then every 15 minutes. start relies on the settings the
 * constructor loaded.
 */
package me.solvolin.armorstoring;

import java.io.FileInputStream;
import java.io.IOException;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.Properties;
import java.util.Timer;
import java.util.TimerTask;

/** Reports the plugin's use to the metrics server, at once and every 15 minutes. */
public class MetricsLite {
	private final ArmorStoringMain plugin;
	private final Properties settings = new Properties();

	public MetricsLite(ArmorStoringMain plugin) throws IOException {
		this.plugin = plugin;
		try (FileInputStream in = new FileInputStream("plugins/PluginMetrics/config.properties")) {
			settings.load(in);
		}
	}

	public void start() {
		// The timer thread is a daemon, so it does not keep the JVM alive. The period is 15 * 60 *
		// 1000 = 900000 ms.
		new Timer(true).schedule(new TimerTask() {
			public void run() {
				HttpRequest report = HttpRequest.newBuilder(URI.create(settings.getProperty("url"))).POST(HttpRequest.BodyPublishers.ofString("plugin=" + plugin.getName())).build();
				// The request is sent without waiting and the response body is discarded, so
				// nothing here depends on the server's answer.
				HttpClient.newHttpClient().sendAsync(report, HttpResponse.BodyHandlers.discarding());
			}
		}, 0, 15 * 60 * 1000);
	}
}
