package com.dorvaren.unityclient.desktop.framework.broadworks.session;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.channels.SelectionKey;
import java.nio.channels.ServerSocketChannel;
import java.nio.channels.SocketChannel;

import org.apache.log4j.Logger;

/**
 *
 * Broadsoft client
 *
 * Contains the selector loop which responds to accept/read/write/connect
 * and connects to the given host and port to start the XML session
 * which handles the channel reading/writing
 *
 *
 */
public  abstract class BroadsoftClient extends SelectorLoop{

   /**
    * XML session is a container for the Read (Input) / Write (Output) stream.
    */
   private XmlSession session;

   private final String host;
   private final int port;
   private Logger ociLogger;
   private Logger capLogger;

   public BroadsoftClient(String host, int port)
   {
      // The low the time-out X the more responsive
      // this is increase the load on the CPU.
      super(1);
      ociLogger = Logger.getLogger("OCILOGGER");
      capLogger = Logger.getLogger("CAPLOGGER");
      this.host = host;
      this.port = port;
   }

   @Override
   protected void onAccept(ServerSocketChannel c, Object attachment) {
   }

   @Override
   protected void onRead(SocketChannel c, Object attachment){
      XmlSession session = (XmlSession)attachment;
      int size = -1;
      // Allocate 4K response buffer
      ByteBuffer buffer = ByteBuffer.allocate(4096);
      try{
         size = c.read(buffer);
      }
      catch (IOException e) {
      }
      // Zero bytes, end of stream (-1) and a failed read all take the closing path.
      if(size > 0){
         try
         {
            session.onBytesReceived(buffer);
         }
         catch(Exception e)
         {
            // A parse failure stops the loop through the queue, after this pass.
            requestStop();
            onConnectionLost();
         }
      }else{
         // Nothing read: the channel was closed.
         try{
            c.close();
         }
         catch(Exception e)
         {

         }

         try{
            // This handler runs on the selector thread, so stop can act directly here.
            stop();
         }
         catch(Exception e)
         {

         }
         requestStop();
         onConnectionLost();
      }
   }

   @Override
   protected void onWrite(SocketChannel c, Object attachment){
      // Something to write

      try{
         XmlSession session = (XmlSession)attachment;
         session.flushOutput();
      }
      catch(IOException e)
      {
         requestStop();
         onConnectionLost();
      }
   }

   @Override
   protected void onConnect(SocketChannel c, Object attachment) {
      try
      {
         // A false result means the connect is still pending, and the key keeps waiting for it.
         if (c.finishConnect()){
            registerWithAttachment(c, SelectionKey.OP_READ, attachment);
            onConnected();
         }
      }
      catch(IOException e)
      {
         requestStop();
         onConnectionLost();
      }
   }

   /**
    * The loop must run on another thread; the registration waits until it has started, and the
    * caller waits forever if it never does. The connect itself blocks the calling thread.
    */
   void connect() throws Exception{

      final SocketChannel socket = SocketChannel.open();
      socket.connect(new InetSocketAddress(this.host, this.port));
      onConnected();

      invokeAndWait(new Runnable() {

         @Override
         public void run() {
            try{
               // A channel must be non-blocking before it can be registered with a selector.
               socket.configureBlocking(false);
               session = new XmlSession(socket, BroadsoftClient.this);
               registerWithAttachment(socket, SelectionKey.OP_READ, session);
            }
            catch(Exception e)
            {

            }
         }
      });
   }

   /**
    * Callable from any thread; stop itself later runs on the selector thread.
    */
   public void requestStop()
   {
      this.enqueue(new Runnable() {

         @Override
         public void run() {
            try {
               BroadsoftClient.this.stop();
            } catch (IOException e) {
               ;
            }
         }
      });
   }

   public void send(final String message) {
      if (message.contains("protocol=\"CAP\"")) {
         capLogger.info("CLIENT>>SERVER  " + message);
      } else {
         ociLogger.info("CLIENT>>SERVER  " + message);
         if (message.contains("AuthenticationRequest")) {

         }
      }


      // Before connect has created the session, the message is logged but not sent.
      if (session != null){
         // queueDocument registers with the selector, so it has to run on the selector thread.
         this.enqueue(new Runnable() {

            @Override
            public void run() {
               try
               {
                  session.queueDocument(message);
               }
               catch(Exception e)
               {
                  try
                  {
                     BroadsoftClient.this.stop();
                  }
                  catch(IOException e1)
                  {
                     ;
                  }
                  onConnectionLost();

               }
            }
         });
      }
   }

   /**
    * Prepare a message to be sent
    * @param message
    * @return A message string that can be represented in a XML file.
    */
   abstract String prepareMessage(String message);

   // Called after a failure or when the connection has been closed.
   abstract void onConnectionLost();

   // Called once the socket connection is established.
   abstract void onConnected();

}
