// Stand-in for the chat WebSocket servers (wss on 8126, the app socket ws on 3201): relays each message to the other
// clients of the same room (the "roomid" of the connection's query) and records what it receives.
package standin;

import java.net.InetSocketAddress;
import java.net.URI;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.DefaultSSLWebSocketServerFactory;
import org.java_websocket.server.WebSocketServer;

public class ChatStandIn extends WebSocketServer {
    public final List<String> received = new CopyOnWriteArrayList<>();

    public ChatStandIn(int port, boolean tls) throws Exception {
        super(new InetSocketAddress("127.0.0.1", port));
        setReuseAddr(true);
        if (tls) setWebSocketFactory(new DefaultSSLWebSocketServerFactory(BackendStandIn.sslContext()));
    }

    static String room(String resource) {
        String query = URI.create(resource).getRawQuery();
        if (query != null) {
            for (String p : query.split("&")) {
                if (p.startsWith("roomid=")) return p.substring(7);
            }
        }
        return "";
    }

    /** Sends message to every client of room. */
    public void sendToRoom(String room, String message) {
        for (WebSocket c : getConnections()) {
            if (room.equals(c.getAttachment())) c.send(message);
        }
    }

    @Override
    public void onOpen(WebSocket conn, ClientHandshake handshake) {
        conn.setAttachment(room(handshake.getResourceDescriptor()));
    }

    @Override
    public void onMessage(WebSocket conn, String message) {
        received.add(message);
        for (WebSocket c : getConnections()) {
            if (c != conn && conn.getAttachment().equals(c.getAttachment())) c.send(message);
        }
    }

    @Override
    public void onClose(WebSocket conn, int code, String reason, boolean remote) {
    }

    @Override
    public void onError(WebSocket conn, Exception ex) {
        ex.printStackTrace();
    }

    @Override
    public void onStart() {
    }
}
