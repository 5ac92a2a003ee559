/*
 * Serves every path from one synchronized handler, so requests run one at a time against the
 * shared in-memory JSON. Record.Modify writes into that same data, so later Record.List replies
 * show the change until the server stops. Nothing is written back to the data file.
 */
package io.afu.dnspod.stub;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import io.afu.dnspod.constant.Common;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the DNSPod API server, for runs and tests on this machine. It listens on 127.0.0.1,
 * holds the domains and records of a JSON data file in memory, accepts only the login_token
 * ("id,token") it was started with, and answers form posts to Domain.List, Record.List and
 * Record.Modify from that data. Start: DnspodApiServer port id,token datafile
 */
public class DnspodApiServer {

    private final String loginToken;
    private final JSONArray domains;
    private final HttpServer server;

    public DnspodApiServer(int port, String loginToken, String dataFile) throws IOException {
        this.loginToken = loginToken;
        String data = new String(Files.readAllBytes(Paths.get(dataFile)), StandardCharsets.UTF_8);
        this.domains = JSON.parseObject(data).getJSONArray("domains");
        this.server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public static void main(String[] args) throws IOException {
        DnspodApiServer server = new DnspodApiServer(Integer.parseInt(args[0]), args[1], args[2]);
        System.out.println("DNSPod stand-in listening on http://127.0.0.1:" + server.getPort());
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        try (InputStream in = exchange.getRequestBody()) {
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) {
                body.write(buffer, 0, n);
            }
        }
        Map<String, String> form = new HashMap<>();
        for (String pair : new String(body.toByteArray(), StandardCharsets.UTF_8).split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        byte[] reply = answer(exchange.getRequestURI().getPath(), form).toJSONString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        exchange.sendResponseHeaders(200, reply.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(reply);
        }
    }

    private JSONObject answer(String path, Map<String, String> form) {
        if (!loginToken.equals(form.get("login_token"))) {
            return status("-1", "Login failed");
        }
        if (path.equals("/Domain.List")) {
            JSONArray list = new JSONArray();
            for (Object domain : domains) {
                list.add(new JSONObject().fluentPut("id", ((JSONObject) domain).get("id")).fluentPut("name", ((JSONObject) domain).get("name")));
            }
            JSONObject info = new JSONObject().fluentPut("domain_total", list.size()).fluentPut("all_total", list.size()).fluentPut("mine_total", list.size());
            return status(Common.SUCCESS, "Action completed successful").fluentPut("info", info).fluentPut("domains", list);
        }
        JSONObject domain = find(domains, form.get("domain_id"));
        if (domain == null) {
            return status("6", "Domain id invalid");
        }
        JSONArray records = domain.getJSONArray("records");
        if (path.equals("/Record.List")) {
            JSONArray list = new JSONArray();
            for (Object record : records) {
                String subdomain = form.get("sub_domain");
                if (subdomain == null || subdomain.equals(((JSONObject) record).getString("name"))) {
                    list.add(record);
                }
            }
            return list.isEmpty() ? status("10", "No records") : status(Common.SUCCESS, "Action completed successful").fluentPut("records", list);
        }
        if (path.equals("/Record.Modify")) {
            JSONObject record = find(records, form.get("record_id"));
            if (record == null) {
                return status("8", "Record id invalid");
            }
            record.fluentPut("name", form.get("sub_domain")).fluentPut("type", form.get("record_type")).fluentPut("value", form.get("value"));
            return status(Common.SUCCESS, "Action completed successful");
        }
        return status("-2", "Unknown action " + path);
    }

    private static JSONObject find(JSONArray items, String id) {
        for (Object item : items) {
            if (String.valueOf(((JSONObject) item).get("id")).equals(id)) {
                return (JSONObject) item;
            }
        }
        return null;
    }

    private static JSONObject status(String code, String message) {
        return new JSONObject().fluentPut("status", new JSONObject().fluentPut("code", code).fluentPut("message", message));
    }
}
