// Stand-in for the API server and its sign-in, on this machine.
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.*;

public class ApiServer {

  static final Map<String, Integer> userIds = new HashMap<>();

  public static void main(String[] args) throws Exception {
    HttpServer server = HttpServer.create(new InetSocketAddress("localhost", args.length > 0 ? Integer.parseInt(args[0]) : 18080), 0);
    server.createContext("/", exchange -> {
      String path = exchange.getRequestURI().getPath();
      String bearer = exchange.getRequestHeaders().getFirst("Authorization");
      String visitor = exchange.getRequestHeaders().getFirst("X-Visitor-Token");
      System.out.println(path + " " + URLDecoder.decode(new String(exchange.getRequestBody().readAllBytes(), "UTF-8"), "UTF-8"));
      String answer = "{}";
      if (path.equals("/visits/me")) {
        answer = "{\"hash\":\"" + UUID.randomUUID() + "\",\"visitor\":{\"hash\":\"" + (visitor == null ? UUID.randomUUID() : visitor)
            + "\"},\"country\":{\"id\":\"" + Locale.getDefault().getCountry() + "\"}}";
      } else if (path.equals("/users/me") && bearer != null) {
        answer = "{\"id\":" + userIds.computeIfAbsent(bearer, token -> userIds.size() + 1) + "}";
      }
      byte[] bytes = answer.getBytes("UTF-8");
      exchange.sendResponseHeaders(path.equals("/users/me") && bearer == null ? 401 : 200, bytes.length);
      exchange.getResponseBody().write(bytes);
      exchange.close();
    });
    server.start();
  }

}
