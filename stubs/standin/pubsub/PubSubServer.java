/*
 * Stand-in for the Pub/Sub service, which is not served here; see README.md. It serves the one
 * call that a Publisher makes, Publish: it answers with message ids, keeps each message it gets
 * under its topic, and prints it.
 */
package standin.pubsub;

import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import com.google.pubsub.v1.PublishRequest;
import com.google.pubsub.v1.PublishResponse;
import com.google.pubsub.v1.PublisherGrpc;
import com.google.pubsub.v1.PubsubMessage;

import io.grpc.Server;
import io.grpc.netty.shaded.io.grpc.netty.NettyServerBuilder;
import io.grpc.stub.StreamObserver;

public class PubSubServer extends PublisherGrpc.PublisherImplBase {

    private final Map<String, List<PubsubMessage>> messages = new ConcurrentHashMap<>();
    private final AtomicLong lastId = new AtomicLong();

    /**
     * Starts the stand-in on the host and port that the system properties pubsub.host (default
     * 127.0.0.1) and pubsub.port (default 8085) give, and serves until the process is ended.
     */
    public static void main(String[] args) throws Exception {
        String host = System.getProperty("pubsub.host", "127.0.0.1");
        int port = Integer.getInteger("pubsub.port", 8085);
        Server server = new PubSubServer().start(host, port);
        System.out.println("Pub/Sub stand-in listening on " + host + ":" + port);
        server.awaitTermination();
    }

    public Server start(String host, int port) throws Exception {
        return NettyServerBuilder.forAddress(new InetSocketAddress(host, port)).addService(this).build().start();
    }

    /**
     * The messages published to a topic so far, in the order they came, as
     * projects/{project}/topics/{topic}.
     */
    public List<PubsubMessage> messages(String topic) {
        List<PubsubMessage> received = messages.getOrDefault(topic, List.of());
        synchronized (received) {
            return new ArrayList<>(received);
        }
    }

    @Override
    public void publish(PublishRequest request, StreamObserver<PublishResponse> responseObserver) {
        PublishResponse.Builder response = PublishResponse.newBuilder();
        List<PubsubMessage> received = messages.computeIfAbsent(request.getTopic(), topic -> new ArrayList<>());
        synchronized (received) {
            for (PubsubMessage message : request.getMessagesList()) {
                String id = String.valueOf(lastId.incrementAndGet());
                received.add(message);
                response.addMessageIds(id);
                System.out.printf("%s %s key=%s %s%n", id, request.getTopic(), message.getOrderingKey(),
                        message.getData().toStringUtf8());
            }
        }
        responseObserver.onNext(response.build());
        responseObserver.onCompleted();
    }
}
