/*
 * shared() builds one server on the loopback address with a port the system picks, so base URLs
 * must come from getBaseUrl. Each version request rereads firmware.txt, splits each line that does
 * not start with # on | into device number, version, image file and description, skips lines with
 * fewer than four fields, and keeps the highest dotted version, with missing parts counted as
 * zero. No match gives an empty 404. The image handler takes only the last path segment as the
 * file name and refuses firmware.txt itself.
 */
package com.telnedor.standin;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the firmware server, which cannot be reached here: a small HTTP server on
 * 127.0.0.1. GET {base}oximeter/version answers with the newest firmware its data file
 * (firmware.txt) lists for the asked deviceNumber, with a download address back at itself and the
 * MD5 of the image's bytes; GET {base}oximeter/firmware/NAME serves the image.
 */
public class FirmwareServerStandIn {
    private static FirmwareServerStandIn sShared;
    private final File mDir;
    private final HttpServer mServer;

    private FirmwareServerStandIn(File dir) throws IOException {
        mDir = dir;
        mServer = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        mServer.createContext("/api/oximeter/version", this::version);
        mServer.createContext("/api/oximeter/firmware/", this::firmware);
        mServer.start();
    }

    /**
     * One server for the whole run, serving stubs/standin/firmware, since the app keeps its HTTP
     * client once made.
     */
    public static synchronized FirmwareServerStandIn shared() throws IOException {
        if (sShared == null) {
            sShared = new FirmwareServerStandIn(new File("stubs/standin/firmware"));
        }
        return sShared;
    }

    public String getBaseUrl() {
        return "http://127.0.0.1:" + mServer.getAddress().getPort() + "/api/";
    }

    private void version(HttpExchange exchange) throws IOException {
        String device = query(exchange).get("deviceNumber");
        String[] newest = null;
        for (String line : Files.readAllLines(new File(mDir, "firmware.txt").toPath(), StandardCharsets.UTF_8)) {
            String[] entry = line.split("\\|");
            if (line.startsWith("#") || entry.length < 4 || !entry[0].equals(device)) continue;
            if (newest == null || compareVersions(entry[1], newest[1]) > 0) newest = entry;
        }
        if (newest == null) {
            send(exchange, 404, new byte[0], "text/plain");
            return;
        }
        JsonObject body = new JsonObject();
        body.addProperty("version", newest[1]);
        body.addProperty("otaDes", newest[3]);
        body.addProperty("downloadUrl", getBaseUrl() + "oximeter/firmware/" + newest[2]);
        body.addProperty("md5", md5(Files.readAllBytes(new File(mDir, newest[2]).toPath())));
        send(exchange, 200, body.toString().getBytes(StandardCharsets.UTF_8), "application/json");
    }

    private void firmware(HttpExchange exchange) throws IOException {
        File image = new File(mDir, new File(exchange.getRequestURI().getPath()).getName());
        if (!image.isFile() || image.getName().equals("firmware.txt")) {
            send(exchange, 404, new byte[0], "text/plain");
            return;
        }
        send(exchange, 200, Files.readAllBytes(image.toPath()), "application/octet-stream");
    }

    private static Map<String, String> query(HttpExchange exchange) {
        Map<String, String> map = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        if (raw == null) return map;
        for (String pair : raw.split("&")) {
            String[] kv = pair.split("=", 2);
            map.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                    kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
        return map;
    }

    private static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? Integer.parseInt(x[i]) : 0, q = i < y.length ? Integer.parseInt(y[i]) : 0;
            if (p != q) return Integer.compare(p, q);
        }
        return 0;
    }

    private static String md5(byte[] bytes) {
        try {
            return String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(bytes)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void send(HttpExchange exchange, int code, byte[] body, String type) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
