// Stand-in for the live-score push server (TCP, push.example:8511): speaks the frame format of im.AbstractBlockingClient
// (packet length, header length, version, operation, sequence id, body), accepts a topic's auth, answers heartbeats and
// pushes the messages it is given to the clients of a topic.
package standin;

import com.alibaba.fastjson.JSON;
import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class PushStandIn {
    private final ServerSocket server;
    private final Map<DataOutputStream, String> topics = new ConcurrentHashMap<>();
    /** The auth bodies received, in order. */
    public final List<String> auths = new CopyOnWriteArrayList<>();
    private int sequenceId;

    public PushStandIn(int port) throws IOException {
        server = new ServerSocket();
        server.setReuseAddress(true);
        server.bind(new java.net.InetSocketAddress(InetAddress.getByName("127.0.0.1"), port));
        Thread t = new Thread(this::accept, "push-stand-in");
        t.setDaemon(true);
        t.start();
    }

    /** Sends body as a message frame to every client that authorised with topic; returns how many got it. */
    public int push(String topic, String body) {
        int n = 0;
        for (Map.Entry<DataOutputStream, String> e : topics.entrySet()) {
            if (!topic.equals(e.getValue())) continue;
            try {
                send(e.getKey(), 5, body);
                n++;
            } catch (IOException ex) {
                topics.remove(e.getKey());
            }
        }
        return n;
    }

    private synchronized int nextSequenceId() {
        return ++sequenceId;
    }

    public void stop() throws IOException {
        server.close();
    }

    private void accept() {
        while (!server.isClosed()) {
            try {
                Socket s = server.accept();
                Thread t = new Thread(() -> serve(s), "push-client");
                t.setDaemon(true);
                t.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    private void serve(Socket socket) {
        DataOutputStream out = null;
        try (socket) {
            DataInputStream in = new DataInputStream(new BufferedInputStream(socket.getInputStream()));
            out = new DataOutputStream(socket.getOutputStream());
            while (true) {
                int packetLength = in.readInt();
                int headLength = in.readUnsignedShort();
                in.readUnsignedShort();
                int operation = in.readInt();
                in.readInt();
                in.skipBytes(headLength - 16);
                byte[] body = new byte[packetLength - headLength];
                in.readFully(body);
                if (operation == 7) {
                    String auth = new String(body, StandardCharsets.UTF_8);
                    auths.add(auth);
                    topics.put(out, JSON.parseObject(auth).getString("topic"));
                    send(out, 8, "");
                } else if (operation == 2) {
                    send(out, 3, "");
                }
            }
        } catch (IOException e) {
            if (out != null) topics.remove(out);
        }
    }

    private void send(DataOutputStream out, int operation, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        synchronized (out) {
            out.writeInt(16 + bytes.length);
            out.writeShort(16);
            out.writeShort(1);
            out.writeInt(operation);
            out.writeInt(nextSequenceId());
            out.write(bytes);
            out.flush();
        }
    }
}
