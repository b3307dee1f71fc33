/*
 * Keeps one TCP connection driven by a single selector thread and hands the received text to a
 * subclass. Call connect() first: it connects in blocking mode, switches the channel to
 * non-blocking and queues the read registration. Then run() must execute on a thread, which
 * becomes the selector thread. That thread loops: it runs the queued tasks, waits on select and
 * dispatches each ready key to the read or write handler. send and requestStop only add tasks to
 * pendingTasks under its lock and wake the selector. Bytes are decoded as UTF-8 and passed to
 * processInput, and what it returns is kept for the next read.
 */
package com.dorvaren.unityclient.desktop.framework.network;

import com.dorvaren.unityclient.desktop.framework.LoggingException;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.channels.SelectableChannel;
import java.nio.channels.SelectionKey;
import java.nio.channels.Selector;
import java.nio.channels.SocketChannel;
import java.nio.charset.Charset;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CoderResult;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * A simple asynchronous NIO SocketChannel client implementation. Outgoing
 * messages are queued to the selector thread and received text is passed
 * to processInput.
 * 
 */
public abstract class NioSocketClient extends LoggingException implements
		Runnable {

	private SocketChannel channel;
	private Selector selector;

	private final String host;
	private final int port;

	/**
	 * Filled by any thread and emptied by the selector thread on each loop turn; every access is
	 * synchronized on the list itself.
	 */
	private final List<Runnable> pendingTasks = new ArrayList<Runnable>(32);

	private final int selectTimeoutMillis = 1000;

	/**
	 * Set when run starts; registerInterest refuses every other thread.
	 */
	private Thread selectorThread;

	private final int bufferSize = 512;
	
	//input and output buffers
	private final StringBuilder inputBuffer = new StringBuilder();
	private final StringBuilder outputBuffer = new StringBuilder();
	/**
	 * Reused for every read; compact keeps a partly received UTF-8 character here until the next
	 * read.
	 */
	private final ByteBuffer readBuffer = ByteBuffer.allocate(bufferSize);
	/**
	 * Holds the bytes an earlier write could not send; it starts empty, so the first write sends
	 * only outputBuffer.
	 */
	private ByteBuffer unsentOutput = ByteBuffer.allocate(0);
	
	private final Charset charset = Charset.forName("UTF-8");
	private final CharsetDecoder decoder = charset.newDecoder();
	
	private boolean running;
	
	/**
	 * Written by the thread that calls connect and closeResources, and read by run and by callers
	 * of queueTask, hence volatile.
	 */
	private volatile boolean connected  = false;
	
	public NioSocketClient(final String host, final int port) {
		super();		
		this.host = host;
		this.port = port;
	}
	
	/**
	 * Handles the received text and returns the part that should stay
	 * buffered for the next read, or null.
	 */
	protected abstract String processInput(String inputText);
	
	/**
	 * The channel must be non-blocking before register. Read interest is queued, not registered
	 * here, because only the selector thread may register; it happens on the first turn of run.
	 */
	public void connect() throws IOException {
		channel = openChannel();
		channel.connect(new InetSocketAddress(host, port));
		selector = Selector.open();
		channel.configureBlocking(false);
		connected  = true;
		
		queueTask(new Runnable() {
			
			@Override
			public void run() {
				try {
					registerInterest(channel, SelectionKey.OP_READ);
				} catch (IOException e) {
					NioSocketClient.this.logNetworkConnection("Problem during read from socket channel, channel closed " + Thread.currentThread().getName() + " :" +
							Thread.currentThread().getId());
					NioSocketClient.this.requestStop();
				}
			}
		});
		
	}
	
	public void run() {
		// Without a successful connect, run returns at once and closes nothing.
		if (connected ) {
			this.selectorThread = Thread.currentThread();
			try {
				running = true;
				while (running) {
					runPendingTasks();
					// The 1000 ms timeout bounds each wait, and the wakeup in queueTask ends it
					// early so new tasks run promptly.
					selector.select(selectTimeoutMillis);
					Iterator<SelectionKey> it = selector.selectedKeys().iterator();
					while (it.hasNext()) {
						SelectionKey selectionKey = it.next();
						// The selector never clears its selected set, so a key left in it would be
						// dispatched again.
						it.remove();
						// dispatch a read or write operation a channel
						dispatchKey(selectionKey);
					}
				}
			} catch (Exception e) {
				this.logNetworkConnection("Selector loop stopped on error " + e + " " +
						Thread.currentThread().getName() + " :" + Thread.currentThread().getId());
			}
			// Reached once a stop task has cleared running, or after an exception escapes the
			// loop.
			running = false;
			
			closeResources();	
		}
	}
	
	/**
	 * The append happens inside the task, so only the selector thread touches outputBuffer.
	 * Registering write interest replaces read interest on the key, so reading pauses until
	 * writeToChannel switches back.
	 */
	public void send(final String message) {
		queueTask(new Runnable() {
			@Override
			public void run() {
				try {
					//must check again to not register interest on channel
					if (running) {
						outputBuffer.append(message);
						registerInterest(channel, SelectionKey.OP_WRITE);
					}
				} catch (IOException e) {
				}
			}
		});
	}
	
	/**
	 * Request that the connection be stopped.
	 */
	public void requestStop() {
		// The task clears running and wakes select, so the loop ends after its current turn.
		if (running) {
			logNetworkConnection("Socket channel closed by :" + Thread.currentThread().getName() + " :" + 
				Thread.currentThread().getId());
			queueTask(new Runnable() {
				@Override
				public void run() {
					running = false;
					selector.wakeup();
				}
			});
		}
	}
	
	private void runPendingTasks() {
		synchronized (pendingTasks) {
			// Because size is checked on each pass, a task queued by another task during this pass
			// also runs before clear.
			for (int i = 0; i < pendingTasks.size(); i++) {
				Runnable task = pendingTasks.get(i);
				task.run();
			}
			pendingTasks.clear();
		}
	}

	private void registerInterest(SelectableChannel aChannel, int interest) throws IOException {
		if (Thread.currentThread() != selectorThread ) {
			throw new IOException("Method can only be called from selector thread");
		}
		
		aChannel.register(selector, interest);
	}
	
	private void dispatchKey(SelectionKey selectionKey) throws IOException {
		// A key becomes invalid once its channel is closed or the key is cancelled.
		if (!selectionKey.isValid()) {
			return;
		}
		if (selectionKey.isReadable()) {
			readFromChannel(selectionKey);
		} else if (selectionKey.isWritable()) {
			writeToChannel(selectionKey);
		}
	}
	
	private void readFromChannel(SelectionKey aSelectionKey) throws IOException {
		SocketChannel socketChannel = (SocketChannel) aSelectionKey.channel();
		ByteBuffer buffer = readBuffer;

		int bytesRead = -1;
		try {
			// A failed read leaves bytesRead at -1, so the code takes the closing branch.
			bytesRead = socketChannel.read(buffer);
		} catch (Exception e) {
		}
		
		// Both 0 and -1 lead to the close branch.
		if (bytesRead > 0 ) {
			buffer.flip();
			// 512 bytes decode to at most 512 chars, so this buffer cannot overflow.
			CharBuffer charBuffer = CharBuffer.allocate(bufferSize);
			// With endOfInput false, an incomplete trailing sequence stays in the buffer, e.g. the
			// first 2 bytes of a 3-byte character.
			CoderResult result = decoder.decode(buffer, charBuffer, false);
			buffer.compact();
			if (result.isError()) {
				// Malformed input throws out of dispatchKey and ends the run loop.
				result.throwException();
			}
			charBuffer.flip();
			inputBuffer.append(charBuffer);
			//process input; a returned remainder is kept for the next read
			String response = processInput(inputBuffer.toString());

			//remove input from buffer

			inputBuffer.delete(0, inputBuffer.length());
			// E.g. if "A\nB" is passed and "B" returned, the next read is appended after "B".
			if (response != null) {
				inputBuffer.append(response);
			}

		} else {
			socketChannel.close();
			this.logNetworkConnection("Problem during read from socket channel, channel closed " +
					Thread.currentThread().getName() + " :" + Thread.currentThread().getId());
			requestStop();
		}
	}
	
	private void writeToChannel(SelectionKey aSelectionKey) throws IOException {
		try {
			SocketChannel socketChannel = (SocketChannel) aSelectionKey.channel();
			// Leftover bytes go in first so the output keeps its order.
			byte[] bytes = outputBuffer.toString().getBytes(charset);
			ByteBuffer buffer = ByteBuffer.allocate(unsentOutput.remaining() + bytes.length);
			buffer.put(unsentOutput).put(bytes);
			buffer.flip();
			outputBuffer.delete(0, outputBuffer.length());
			socketChannel.write(buffer);
			// The position after write marks what was sent: of 100 bytes with 60 written,
			// remaining() next time is 40.
			unsentOutput = buffer;
			// Keep write interest until everything is sent, then return to reading.
			registerInterest(socketChannel, buffer.hasRemaining() ? SelectionKey.OP_WRITE : SelectionKey.OP_READ);
		} catch(Exception e) {
			this.logNetworkConnection("Problem during writing to socket channel, channel closed " +
					Thread.currentThread().getName() + " :" + Thread.currentThread().getId());
			requestStop();
		}
	}
	
	private SocketChannel openChannel() throws IOException {
		SocketChannel result = SocketChannel.open();
		result.configureBlocking(true);
		result.socket().setKeepAlive(true);
		result.socket().setSoTimeout(1);
		return result;
	}
	
	private void queueTask(Runnable aTask) {
		// Tasks are dropped before connect and after closeResources.
		if (!connected ) {
			return;
		}
		
		synchronized (pendingTasks) {
			pendingTasks.add(aTask);
		}
		selector.wakeup();
	}
	
	private void closeResources() {
		if (selector != null) {
			Iterator<SelectionKey> iter = selector.selectedKeys().iterator();
			while (iter.hasNext()) {
				try {
					SelectionKey key = iter.next();
					((SocketChannel) key.channel()).close();
					iter.remove();
				} catch (IOException e) {
				}
			}
			try {
				selector.close();
			} catch (IOException e) {
			}
		}
		if (channel != null) {
			try {
				channel.close();
			} catch (IOException e) {
			}
		}
		
		// After this, send and requestStop do nothing, because queueTask returns early.
		connected = false;
		this.logNetworkConnection("Terminated execution :" + Thread.currentThread().getName() + " :" + Thread.currentThread().getId());
	}
	
}
