package com.dorvaren.unityclient.desktop.framework.broadworks.session;

import com.dorvaren.unityclient.desktop.framework.UnityClientApplication;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.SelectionKey;
import java.nio.channels.SocketChannel;
import java.nio.charset.Charset;
import java.util.LinkedList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * XML SESSION
 *
 * The XML session takes over the inBuffer and outBuffer of a single channel.
 * We assume only one thread is writing to the stream.
 *
 * Every complete document read from the channel is handed to the
 * broadsoft client's 'prepareMessage'; the incomplete remainder stays
 * in the inBuffer. Queued documents are collected in the outBuffer
 * until they are flushed to the channel.
 * {@link BroadsoftClient}
 * 
 * 
 */
public class XmlSession
{
   private final SocketChannel channel;
   private final BroadsoftClient client;

   /**
    * Keeps the bytes of an incomplete document between reads.
    */
   private List<Byte> inBuffer;
   private List<Byte> outBuffer;
   private final Pattern documentPattern;
   private Charset charset;
   private Charset capCharset;

   public XmlSession(SocketChannel channel, BroadsoftClient client)
   {
      capCharset = Charset.forName("UTF-8");
      charset = Charset.forName("UTF-8");
      // DOTALL lets a document span lines. The lazy group makes each match end at the first
      // closing tag.
      documentPattern = Pattern.compile("<\\?xml version(.*?)</BroadsoftDocument>", Pattern.DOTALL);
      inBuffer = new LinkedList<Byte>();
      outBuffer = new LinkedList<Byte>();
      this.channel = channel;
      this.client = client;
   }

   void onBytesReceived(ByteBuffer buffer) throws IOException
   {
      // The caller passes the buffer still in write mode, straight after channel.read.
      buffer.flip();   // switch the buffer from writing to reading

      while(buffer.hasRemaining()){
         inBuffer.add(buffer.get()) ;
      }

      // Pending bytes plus the newly read ones
      byte[] chars = new byte[inBuffer.size()];
      int i = 0;
      for (Byte b : inBuffer)
      {
         chars[i++] = b;
      }

      // Place whatever remains after extraction
      // back into the inBuffer
      inBuffer.clear();
      byte[] buf = extractDocuments(chars);

      if (buf != null)
      {
         for (byte b : buf )
         {
            inBuffer.add(b);
         }
      }

   }

   /**
    * Returns the bytes that follow the consumed documents.
    */
   private byte[] extractDocuments(byte[] buf)
   {
      byte[] dest = buf;
      String result =  new String(dest, charset);
      Matcher m = documentPattern.matcher(result);

      // Iterate over possible messages
      while(m.find())
      {
         Pattern encodingPattern = Pattern.compile("encoding=\"(.*?)\"");
         Matcher encodingMatcher =  encodingPattern.matcher(m.group());

         // The length is counted in bytes under the current charset, not in characters, because it
         // is used to cut the raw buffer. For example, "é" counts as 2 bytes in UTF-8.
         int byteInc = result.substring(0, m.end()).getBytes(charset).length;



         // Encoding is not the same as the current configured
         if(encodingMatcher.find() && !Charset.forName(encodingMatcher.group(1)).equals(charset))
         {
            // If encoding is different from the current allocated charsets
            charset = Charset.forName(encodingMatcher.group(1)); // Assign the character set found in encoding
            return extractDocuments(dest);
         }

         else
         {
            client.prepareMessage(m.group());

            // Remove it from the buffer and continue.
            // The remainder contains any incomplete data
            byte[] tmp = new byte[buf.length - byteInc];
            System.arraycopy(buf, byteInc, tmp, 0, buf.length - byteInc);
            dest = tmp;
         }
      }
      return dest;
   }


   /**
    * Used by the BroadsoftClient as a method to queue documents to be written over a channel
    * and flush these out
    * {@link BroadsoftClient}
    * 
    * @param message
    * @throws IOException
    */
   public void queueDocument(String message) throws IOException
   {
      // Only text matched as a complete document is queued; anything else in the message is
      // dropped.
      Matcher m = documentPattern.matcher(message);
      while(m.find())
      {
         byte[] bytes = null;

         // CAP documents are always encoded as UTF-8; all others use the application's charset.
         if (m.group().contains("protocol=\"CAP\""))
            bytes = m.group().getBytes(capCharset);
         else
            bytes = m.group().getBytes(UnityClientApplication.UNITY_CLIENT_APPLICATION.getCharset());
         for (byte b : bytes )
            outBuffer.add(b);
      }

      // If not in the selection-queue,
      // put it in there (since we are writing).
      client.registerWithAttachment(channel, SelectionKey.OP_WRITE, this);
   }

   void flushOutput() throws IOException
   {


      // Collect the queued output bytes
      byte[] chars = new byte[outBuffer.size()];
      int i = 0;
      for (Byte b : outBuffer)
      {
         chars[i++] = b;
      }

      ByteBuffer buffer = ByteBuffer.wrap(chars);
      //Write the byte array

      while (buffer.hasRemaining())
      {
         channel.write(buffer);
      }

      outBuffer.clear();


      // Everything has been written; listen for reads again
      client.registerWithAttachment(channel, SelectionKey.OP_READ, this );


   }

   public void discardOutput() {
      this.outBuffer.clear();
   }

   public void close()
   {
      try
      {
         this.discardOutput();
         this.channel.close();
      }
      catch(IOException e)
      {
         ;
      }
   }

}
