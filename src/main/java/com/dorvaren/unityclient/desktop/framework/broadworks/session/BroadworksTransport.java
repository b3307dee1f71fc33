/*
 * Wraps a socket client that sends and receives whole XML documents. Incoming text is cut into
 * complete documents, each of which is logged and either handed to a thread waiting for a reply
 * with a matching key or passed to onMessage. request() registers a key, sends on a worker thread
 * and blocks up to a timeout for the keyed reply. Connection callbacks keep the connected flag and
 * call onConnect or onDisconnect. pendingKeys and responses are shared between the receiving
 * thread and requesting threads under responseLock.
 */
package com.dorvaren.unityclient.desktop.framework.broadworks.session;

import com.dorvaren.unityclient.desktop.framework.UnityClientApplication;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.log4j.Logger;

public abstract class BroadworksTransport {

  private final BroadsoftClient connection;
  private final Map<String, String> responses = new HashMap<String, String>();
  private final List<String> pendingKeys = new ArrayList<String>();
  private final Object responseLock = new Object();

  private boolean connected;
  /**
   * Reply timeout for request(): 200000 ms, that is, 200 s.
   */
  private long timeoutMillis = 200000;
  /**
   * Non-greedy up to the first closing tag, with DOTALL so documents can span lines.
   */
  private final Pattern messagePattern = Pattern.compile(
          "<\\?xml version(.*?)</BroadsoftDocument>",
          Pattern.DOTALL);
  private Logger ociLog = Logger.getLogger("OCILOGGER");
  private Logger capLog = Logger.getLogger("CAPLOGGER");

  public BroadworksTransport(String hostname, int port) {
    connection = new BroadsoftClient(hostname, port) {

      @Override
      String prepareMessage(String msg) {
        return processIncoming(msg);
      }

      // onConnectionLost marks the session disconnected, and onConnected marks it connected.
      @Override
      void onConnectionLost() {
        BroadworksTransport.this.connected = false;
        BroadworksTransport.this.onDisconnect();

      }

      @Override
      void onConnected() {
        BroadworksTransport.this.connected = true;
        BroadworksTransport.this.onConnect();

      }
    };
  }

  public void connect() throws Exception {
    connection.connect();
  }

  /**
   * Each complete document is dispatched and cut out, and the rest is scanned again. It returns
   * null when nothing is left, or the leftover text, such as a partial document, when no complete
   * one remains. replace removes every copy of the matched text, so identical documents in one
   * chunk are dispatched once.
   */
  private String processIncoming(String message) {
    Matcher matcher = messagePattern.matcher(message);
    if (matcher.find()) {
      String payload = matcher.group().toString();
      if (payload.contains("protocol=\"CAP\"")) {
        capLog.info("SERVER >> CLIENT " + payload);
      } else {
        ociLog.info("SERVER >> CLIENT " + payload);
      }
      dispatch(matcher.group());
      message = message.replace(matcher.group(), "");
      if (!message.contentEquals("")) {
        return processIncoming(message);
      }
      return null;
    } else {
      return message;
    }
  }

  private void dispatch(String message) {

    synchronized (responseLock) {
      for (int i = 0; i < pendingKeys.size(); i++) {
        // Keys are matched as substrings of the reply. The first registered key found wins.
        if (message.contains(pendingKeys.get(i))) {
          responses.put(pendingKeys.get(i), message);
          responseLock.notifyAll();
          return;
        }
      }
    }
    // Runs outside the lock, so a slow handler does not block requests from storing their replies.
    onMessage(message);

  }

  protected abstract void onMessage(final String message);

  protected abstract void onDisconnect();

  protected abstract void onConnect();

  private class ResponseWaiter implements Callable {

    private final String key;
    private final String message;

    private ResponseWaiter(final String message, String key) {
      this.key = key;
      this.message = message;
    }

    public String sendAndAwait() throws Exception {
      // Holding the lock while sending means dispatch cannot store and notify the reply before
      // wait() has released the lock.
      synchronized (responseLock) {
        connection.send(message);
        return awaitResponse();
      }
    }

    /**
     * Every notifyAll wakes all waiters. A waiter whose key has no reply yet goes back to waiting.
     */
    private String awaitResponse() throws InterruptedException {
      responseLock.wait();
      String response = responses.remove(key);
      if (response != null) {
        pendingKeys.remove(key);
        return response;
      } else {
        return awaitResponse();
      }
    }

    @Override
    public Object call() throws Exception {
      return sendAndAwait();
    }
  }

  protected String request(String payload, String key) throws Exception {
    ExecutorService executorService = null;
    boolean answered = false;
    try {
      // Returns null without sending when disconnected.
      if (!connected) {
        return null;
      }

      executorService = Executors.newSingleThreadExecutor();
      ResponseWaiter responseWaiter = new ResponseWaiter(payload, key);
      synchronized (responseLock) {
        // The key is registered before the send, so a fast reply is routed to the waiter rather
        // than to onMessage.
        pendingKeys.add(key);
      }
      final Future<String> responseFuture = executorService.submit(responseWaiter);

      final String response = responseFuture.get(timeoutMillis, TimeUnit.MILLISECONDS);
      answered = true;

      return response;
    } finally {
      if (executorService != null) {
        // shutdownNow interrupts a waiter that is still blocked. After a timeout or failure, the
        // key and any late stored reply are removed.
        executorService.shutdownNow();
        if (!answered) {
          synchronized (responseLock) {
            pendingKeys.remove(key);
            responses.remove(key);
          }
        }
      }
    }
  }

  public void send(String request) {
    if (connected) {
      connection.send(request);
    }
  }

  public void listen() throws IOException {
    connection.start();
  }

  public void disconnect() {
    connection.requestStop();
  }

  public String qualifyUserId(String user) {
    String username = user;
    if (username != null && !username.equals("")
            && username.contains("@") == false) {
      String service_domain = UnityClientApplication.UNITY_CLIENT_APPLICATION.getUserProfile().getDomain();
      if (service_domain != null && !service_domain.equalsIgnoreCase("")) {
        username = username.concat("@" + service_domain);
      } else {
        String config = UnityClientApplication.UNITY_CLIENT_APPLICATION.getSettingsPath();
        if (config != null && config.indexOf('@') >= 0) {
          username = username.concat(config.substring(config.indexOf('@')));
        }
      }
    }
    return username;
  }

}
