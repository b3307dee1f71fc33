/*
 * Reads a CTI socket stream, splits it into keep-alive, response and event XML messages and pairs
 * responses with requests by requestId. The transport built in the constructor feeds each read
 * through parseMessages, which passes keep-alives and events to the subclass hooks and stores
 * responses under responseLock for a waiting ResponseWaiter. connect() must come before listen(),
 * which blocks until the transport stops, then cancels the timer and, unless close(false) ran,
 * submits reconnect() to the application executor.
 */
package com.dorvaren.unityclient.desktop.framework.broadworks.xsi.channel;

import com.dorvaren.unityclient.desktop.framework.LoggingException;
import com.dorvaren.unityclient.desktop.framework.UnityClientApplication;
import com.dorvaren.unityclient.desktop.framework.network.NioSocketClient;
import com.dorvaren.unityclient.desktop.framework.util.XmlParser;
import com.dorvaren.unityclient.desktop.framework.util.XPathEvaluator;

import java.io.IOException;
import java.io.StringWriter;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpressionException;

import org.w3c.dom.Document;
import org.w3c.dom.NodeList;

/**
 * The <code>CtiChannel</code> is the basis for the CTI socket channel. It splits incoming data into keep-alive,
 * response and event messages and matches responses to requests by their request id. The
 * <code>CtiChannel.listen()</code> method runs the read loop until the connection closes.
 * 
 */
public abstract class CtiChannel extends LoggingException
{
	/**
	 * Each pattern matches one whole message, declaration included, lazily up to its first closing
	 * tag; DOTALL lets the body span line breaks.
	 */
	private final Pattern keepAlivePattern = Pattern.compile("<\\?xml version=\"1\\.0\" encoding=\"UTF-8\"\\?><xsp:keepalive(.*?)</xsp:keepalive>",Pattern.DOTALL);
	private final Pattern responsePattern = Pattern.compile("<\\?xml version=\"1\\.0\" encoding=\"UTF-8\"\\?><xsp:response(.*?)</xsp:response>",Pattern.DOTALL);
	private final Pattern eventPattern = Pattern.compile("<\\?xml version=\"1\\.0\" encoding=\"UTF-8\"\\?><xsp:event(.*?)</xsp:event>",Pattern.DOTALL);
	
	/**
	 * Responses keyed by requestId, filled by deliverResponse and drained by the matching
	 * ResponseWaiter; a response nobody waits for stays in the map.
	 */
	private Map<String,Document> pendingResponses = new HashMap<String,Document>();
	
	/**
	 * Guards pendingResponses and is the monitor that waiters wait on and deliverResponse
	 * notifies.
	 */
	private final Object responseLock = new Object();
	
	private long timeoutMillis = 5000;
	
	private final NioSocketClient transport;
	
	private Timer detectionTimer;

	/**
	 * Cleared on every parsed read and set by each detection tick; finding it already set on a
	 * tick means a whole interval passed with no data.
	 */
	private volatile boolean keepAliveReceived = false;
	
	private volatile boolean connected = false;
	
	private long detectionIntervalMillis = UnityClientApplication.UNITY_CLIENT_APPLICATION.getNetworkDetectionInterval();
	
	/**
	 * True only while listen is running the transport loop; writes check it.
	 */
	private volatile boolean active = false;
	
	/**
	 * Strips one recognised message per call, keep-alives before responses before events whatever
	 * their order in the text, and recurses on the rest. Returns null once nothing remains,
	 * otherwise the leftover text that matches no pattern, such as a message still missing its
	 * closing tag. replace removes every identical copy, so two identical keep-alives in one read
	 * are handled once.
	 */
	private String parseMessages(String messages) throws XPathExpressionException
	{
		keepAliveReceived = false;
		
		Matcher keepAliveMatcher = keepAlivePattern.matcher(messages);
		Matcher responseMatcher = responsePattern.matcher(messages);
		Matcher eventMatcher = eventPattern.matcher(messages);
		
		if(keepAliveMatcher.find())
		{
			this.logXSIAction(this.getClass().getName(), "readMessage", "CTI servert", "Unity Client" ,keepAliveMatcher.group());
			
			onKeepAlive(new XmlParser().parse(false, keepAliveMatcher.group()));
			
			String remainder = messages.replace(keepAliveMatcher.group(), "");
			
			if(remainder.contentEquals(""))
			{
				return null;
			}
			return parseMessages(remainder);
		}
		
		if(responseMatcher.find())
		{
			this.logXSIAction(this.getClass().getName(), "readMessage", "CTI servert", "Unity Client" ,responseMatcher.group());
			
			Document responseDocument = new XmlParser().parse(false, responseMatcher.group());
			
			deliverResponse(responseDocument);
			
			String remainder = messages.replace(responseMatcher.group(), "");
			
			if(remainder.contentEquals(""))
			{
				return null;
			}
			return parseMessages(remainder);
			
		}
		
		if(eventMatcher.find())
		{
			this.logXSIEvent(this.getClass().getName(), "readMessage", eventMatcher.group());
			
			onEvent(new XmlParser().parse(false, eventMatcher.group()));
			
			String remainder = messages.replace(eventMatcher.group(), "");
			
			if(remainder.contentEquals(""))
			{
				return null;
			}
			return parseMessages(remainder);
		}
		
		return messages;
		
	}
	
	private void deliverResponse(Document response) throws XPathExpressionException
	{
		// A response without requestId text makes item(0) null and throws NullPointerException,
		// which processInput catches, returning null.
		String requestId = ((NodeList)new XPathEvaluator().evaluate(response, "//requestId/text()", XPathConstants.NODESET)).item(0).getNodeValue();
		
		synchronized(responseLock)
		{
			pendingResponses.put(requestId,response);
			// Wakes every waiter; each looks in the map for its own id only.
			responseLock.notifyAll();
		}
	}
	
	/**
	 * Runs on a throwaway executor thread so that writeSynchronously can bound the wait with
	 * Future.get.
	 */
	private class ResponseWaiter implements Callable<Document>
	{
		private final String message;
		private final String requestId;

		private ResponseWaiter(String message,String requestId)
		{
			this.requestId = requestId;
			this.message = message;
		}
		
		public Document sendAndAwait() throws Exception
		{
		
			// Sending while holding the lock means deliverResponse cannot store and notify before
			// wait() releases the lock, so an early reply is not missed.
			synchronized(responseLock)
			{
				
				transport.send(message);
				
				return awaitResponse();
			}
		}
		
		private Document awaitResponse() throws InterruptedException
		{

			// Woken by any response; if the map has none for this id it waits again. An interrupt
			// from shutdownNow ends the wait with InterruptedException.
			responseLock.wait();

			Document responseDocument = pendingResponses.remove(requestId);
			if(responseDocument != null)
			{	
				return responseDocument;
			}
			else return awaitResponse();

		}

		@Override  
		public Document call() throws Exception
		{
			return sendAndAwait();
		}
	}
	
	protected abstract void onEvent(Document event);
	protected abstract void onKeepAlive(Document keepAlive);
	protected abstract void reconnect();
	
	/**
	 * Turns the command into one line of XML with its declaration kept; returns null if the
	 * transform fails.
	 */
	private String serialize(Document document)
	{
		document.setXmlStandalone(true);
		String message = null;
		try
		{
			final Transformer transformer = TransformerFactory.newInstance().newTransformer();
			transformer.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "no");

			StringWriter sw = new StringWriter();
			StreamResult sr = new StreamResult(sw);
			DOMSource ds = new DOMSource(document);
			transformer.transform(ds, sr);
			
			message = sw.getBuffer().toString().replaceAll("\n|\r", "");
		}
		catch (TransformerException ignored)
		{}
		return message;
	}

	protected CtiChannel(String host, int port)
	{
		// The transport's read callback; any parse failure is swallowed and reported as null.
		transport = new NioSocketClient(host,port)
		{
			@Override
			protected String processInput(String messages)
			{
				try
				{
					return parseMessages(messages);
				}
				catch (Exception ignored)
				{
					return null;
				}
			}
		};
	}
	
	protected void connect() throws IOException
	{
		transport.connect();
		
		connected = true;
	}
	
	protected void listen() throws CtiException
	{
		if (connected)
		{
			active = true;
			
			detectionTimer = new Timer("CTI-Network-Detection-Timer :"+ Thread.currentThread().getName() +" :"+ Thread.currentThread().getId())	;
			
			// the flag is cleared by every read message; a second tick without one closes the connection
			detectionTimer.scheduleAtFixedRate(new TimerTask(){
					public void run()
					{
						// With a 30000 ms interval, ticks fall at 10 s and 40 s; with no read
						// between them the second tick finds the flag set, cancels the timer and
						// stops the transport.
						if(!keepAliveReceived)		
						{
							keepAliveReceived = true;
						}
						else
						{
							logNetworkConnection("No keep alive message from CTI server, closing CTI connection :"+ Thread.currentThread().getName() +" :"+ Thread.currentThread().getId());
							
							detectionTimer.cancel();
							
							transport.requestStop();
						}
					}
			}, 10000 ,detectionIntervalMillis);
			
			// Blocks this thread until the transport stops, through requestStop or on its own.
			transport.run();
			
			active = false;
			
			handleDisconnect();
		}
		else
		{
			throw new CtiException("Channel is not connected");
		}
	}
	
	private void handleDisconnect()
	{
		
		try {if(detectionTimer != null) detectionTimer.cancel();} catch (Exception ignored){}
		
		// connected is still true unless close(false) ran, so only an unrequested stop or
		// close(true) leads to reconnect, run on another thread so listen can return.
		if(connected)
		{
			connected = false;
			logNetworkConnection("CTI channel disconneted, detecting network failure" + " :"+ Thread.currentThread().getName() +" :"+ Thread.currentThread().getId());
			
			UnityClientApplication.UNITY_CLIENT_APPLICATION.getTaskExecutor().submit(new Runnable(){

				@Override
				public void run()
				{
					CtiChannel.this.reconnect();
				}			
			});
			
		}
	}
	
	protected void close(boolean notifySocket)
	{
		// close(false) clears connected so the following handleDisconnect skips reconnect;
		// close(true) leaves it set, so the channel reconnects.
		if ( ! notifySocket)
		{
			connected = notifySocket;
		}
		
		if (transport != null)
		{
			this.logNetworkConnection("CTI channel closed by :"+ Thread.currentThread().getName() +":"+ Thread.currentThread().getId());
			transport.requestStop();
		}
	}
	
	protected Document sendAndWait(Document commandDocumentXml) throws XPathExpressionException, InterruptedException, ExecutionException, TimeoutException
	{
		// A null command sends nothing and returns null; the requestId is read from the command so
		// the reply can be matched.
		if(commandDocumentXml != null)
		{	
			String requestId = ((NodeList)new XPathEvaluator().evaluate(commandDocumentXml, "//requestId/text()", XPathConstants.NODESET)).item(0).getNodeValue();

			return writeSynchronously(this.serialize(commandDocumentXml), requestId);
		}
		else return null;
	}
	
	protected Document writeSynchronously(String message, String requestId) throws InterruptedException, ExecutionException, TimeoutException
	{
		ExecutorService executor = null;
		try
		{
			// Returns null without sending when listen is not running.
			if(active == false) return null;
			
			this.logXSIAction(this.getClass().getName(), "writeSynchronously", "Unity Client", "CTI Server", message);
			
			executor = Executors.newSingleThreadExecutor();
			
			// Throws TimeoutException after 5 seconds without the matching reply; the finally then
			// interrupts the waiter.
			return executor.submit(new ResponseWaiter(message,requestId)).get(timeoutMillis , TimeUnit.MILLISECONDS);	
		}
		finally
		{
			if(executor != null) executor.shutdownNow();
		}
	}
	
	protected void sendAsynchronously(Document commandDocumentXml)
	{
		writeAsynchronously(this.serialize(commandDocumentXml));
	}
	
	protected void writeAsynchronously(String message)
	{
		// When not listening the message is silently dropped.
		if(active)
		{
			this.logXSIAction(this.getClass().getName(), "writeAsynchronously", "Unity Client", "CTI Server", message);
			
			transport.send(message);
		}
	}
}
