package storage;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;

/**
 * Stand-in for Firebase Storage, where the rates file lives: serves the files of one folder on
 * this machine, so that GET /currency.json?alt=media&token=... returns folder/currency.json.
 * Run: java -cp target/classes storage.StorageServer FOLDER PORT
 */
public class StorageServer {

    private final HttpServer server;

    public StorageServer(File folder, int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> {
            File file = new File(folder, exchange.getRequestURI().getPath());
            byte[] body = file.isFile() ? Files.readAllBytes(file.toPath()) : new byte[0];
            exchange.sendResponseHeaders(file.isFile() ? 200 : 404, body.length == 0 ? -1 : body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        new StorageServer(new File(args[0]), Integer.parseInt(args[1]));
        System.out.println("Serving " + args[0] + " at http://127.0.0.1:" + args[1] + "/");
    }
}
