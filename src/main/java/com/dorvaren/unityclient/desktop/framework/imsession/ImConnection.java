package com.dorvaren.unityclient.desktop.framework.imsession;

import com.dorvaren.unityclient.desktop.framework.LoggingException;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.SocketAddress;
import java.net.SocketException;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.channels.ReadableByteChannel;
import java.nio.channels.SelectionKey;
import java.nio.channels.Selector;
import java.nio.channels.SocketChannel;
import java.nio.channels.UnresolvedAddressException;
import java.nio.channels.WritableByteChannel;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.Charset;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CoderResult;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

/**
 * The Class ImConnection is responsible for handling the actual physical connection to the server. This is done asynchronously. When
 * the connection is lost, a reconnection is automatically attempted.
 */
public abstract class ImConnection extends LoggingException {

	/** The server address. */
	private SocketAddress serverAddress;

	private String host;
	private int port;
	/** The reconnect min delay. */
	private final long reconnectMinDelay = 500L;
	/** The reconnect max delay. */
	private final long reconnectMaxDelay = 15000L;

	/** The reconnect delay. */
	private long reconnectDelay = reconnectMinDelay;
	/** The failed attempts. */
	private int failedAttempts = 0;
	/** The read buffer size. */
	private final int readBufferSize = 1048576;
	/** The write buffer size. */
	private final int writeBufferSize = 1048576;
	/** The read buffer. */
	private ByteBuffer readBuffer = ByteBuffer.allocateDirect(readBufferSize);
	/** The write buffer. */
	private ByteBuffer writeBuffer = ByteBuffer.allocateDirect(writeBufferSize);
	/** The selector. */
	private Selector selector;
	/** The socket channel. */
	private SocketChannel socketChannel;
	/** The connected. */
	private final AtomicBoolean connected = new AtomicBoolean(false);
	/** The bytes written. */
	private AtomicLong bytesWritten = new AtomicLong(0L);
	/** The bytes read. */
	private AtomicLong bytesRead = new AtomicLong(0L);
	/** The event thread. */
	private Thread eventThread;
	/** The charset. */
	private final Charset charset = Charset.forName("UTF-8");
	/** The charset decoder. */
	private final CharsetDecoder charsetDecoder = charset.newDecoder();

	/** Raw text will be here. */
	private StringBuilder pendingText = new StringBuilder();

	/** The stop requested. */
	private volatile boolean stopRequested;

	/** The reconnect requested. */
	private volatile boolean reconnectRequested = false;

	/**
	 * Starts the service threads, and waits for them to finish
	 */
	public void start() {
		this.stopRequested = false;
		// Blocks the caller, which becomes the event thread, until stop() is called.
		this.eventThread = Thread.currentThread();
		runEventLoop();
	}

	/**
	 * Causes a reconnect immediately
	 */
	public void reconnect() {
		this.failedAttempts = 0;
		this.reconnectRequested = true;
		// Wakes a select blocked for up to 1 s, so the flag is seen immediately.
		selector.wakeup();
	}

	/**
	 * Stops the service threads
	 */
	public void stop() {
		this.stopRequested = true;
		eventThread.interrupt();
		selector.wakeup();
	}

	/**
	 * Send.
	 * 
	 * @param data
	 *            the data
	 * @throws IOException
	 *             Signals that an I/O exception has occurred.
	 * @throws InterruptedException
	 *             the interrupted exception
	 */
	public void send(String data) throws IOException, InterruptedException {
		logUnityInstantMesssageAndPresenceStatuMessages(getClass().getName(), "Send", socketChannel.socket().getLocalSocketAddress().toString(),
				serverAddress.toString(), data);
		final ByteBuffer buffer = ByteBuffer.wrap(data.getBytes(charset));
		// put overwrites the wrapped bytes with the same bytes; flip then sets position to zero so
		// the whole message is readable.
		buffer.put(data.getBytes(charset));
		buffer.flip();
		writeBuffer(buffer);
		ByteBuffer buffer2 = null;
	}

	/**
	 * On message.
	 * 
	 * @param message
	 *            the message
	 */
	protected abstract void onMessage(String message);

	/**
	 * On connected.
	 */
	protected abstract void onConnected();

	/**
	 * On disconnected.
	 */
	protected abstract void onDisconnected();

	/**
	 * On gave up.
	 */
	protected abstract void onGaveUp();

	/**
	 * Gets the server address.
	 * 
	 * @return the server address
	 */
	public SocketAddress getServerAddress() {
		return serverAddress;
	}

	/**
	 * Sets the server.
	 * 
	 * @param host
	 *            the host
	 * @param port
	 *            the port
	 */
	public void setServer(String host, int port) {
		this.host = host;
		this.port = port;
		serverAddress = new InetSocketAddress(host, port);
	}

	/**
	 * Run th event loop.
	 */
	private void runEventLoop() {
		Thread.currentThread().setName("IM Server Listener");
		try {
			while (!stopRequested) {
				try {
					selector = Selector.open();
					socketChannel = SocketChannel.open();
					configureSocket(socketChannel);
					// Rebuilt every attempt so the host is resolved again. An unresolvable host
					// makes connect throw UnresolvedAddressException.
					serverAddress = new InetSocketAddress(host, port);
					socketChannel.connect(serverAddress);
					socketChannel.register(selector, SelectionKey.OP_CONNECT);
					this.reconnectRequested = false;
					// Leaves on interrupt, on a channel closed in processRead, or on a reconnect()
					// request. The channels are then closed and a new attempt follows the delay.
					while (!eventThread.isInterrupted() && socketChannel.isOpen() && (reconnectRequested == false)) {
						// The 1 s timeout rechecks the loop conditions even when no keys are
						// ready.
						if (selector.select(1000) > 0) {
							Set<SelectionKey> selectedKeys = selector.selectedKeys();
							processSelectedKeys(selectedKeys);
						}
					}
				} catch (Exception e) {
					// Only resolution and socket errors count toward back-off. Any other exception
					// reconnects at the current delay.
					if (e instanceof UnresolvedAddressException || e instanceof SocketException) {
						backOff();
					}
					logException(getClass().getName(), "runEventLoop()", e, "Problem during reading from channel");
					logEvent(getClass().getName(), "runEventLoop()", "TCP connection with Unity IMPS terminated");
				} finally {
					closeChannels();
				}

				try {
					// stop() interrupts this sleep, which ends the loop.
					Thread.sleep(reconnectDelay);
					logEvent(getClass().getName(), "runEventLoop()", "Reconnecting to Unity IMPS ." + serverAddress);
				} catch (InterruptedException e) {
					break;
				}
			}
		} catch (Exception e) {
			logException(getClass().getName(), "runEventLoop()", e, "Unrecoverable error");
		}
		logEvent(getClass().getName(), "runEventLoop()", "All Unity IMP services are terminated");
	}

	/**
	 * Close channels and cleaning up buffers
	 */
	private void closeChannels() {
		if (connected.get()) {
			connected.set(false);
		}
		// Called after every attempt, including ones that never connected.
		onDisconnected();

		try {
			synchronized (writeBuffer) {
				writeBuffer.clear();
			}
			readBuffer.clear();
		} catch (Exception ex) {
		}

		if (socketChannel != null) {
			try {
				socketChannel.close();
			} catch (IOException e) {
			}
		}

		if (selector != null) {
			Iterator it = selector.selectedKeys().iterator();
			while (it.hasNext()) {
				try {
					SelectionKey key = (SelectionKey) it.next();
					SocketChannel socketChannel = (SocketChannel) key.channel();
					socketChannel.close();
					it.remove();
				} catch (IOException e) {
				}
			}
			try {
				selector.close();
			} catch (IOException e) {
			}
		}
	}

	/**
	 * Configure socket.
	 * 
	 * @param serverSocketChannel
	 *            the server socket channel
	 * @throws IOException
	 *             Signals that an I/O exception has occurred.
	 */
	private void configureSocket(SocketChannel serverSocketChannel) throws IOException {
		serverSocketChannel.configureBlocking(false);
		// Socket buffers match the 1 MiB application buffers.
		serverSocketChannel.socket().setSendBufferSize(writeBufferSize);
		serverSocketChannel.socket().setReceiveBufferSize(readBufferSize);
		serverSocketChannel.socket().setKeepAlive(true);
		serverSocketChannel.socket().setReuseAddress(true);
		serverSocketChannel.socket().setSoLinger(false, 0);
		serverSocketChannel.socket().setSoTimeout(0);
		serverSocketChannel.socket().setTcpNoDelay(true);
	}

	/**
	 * Select the keys from the selector
	 * 
	 * @param selectedKeys
	 * @throws IOException
	 */
	private void processSelectedKeys(Set<SelectionKey> selectedKeys) throws IOException {
		Iterator iterator = selectedKeys.iterator();
		while (iterator.hasNext()) {
			SelectionKey key = (SelectionKey) iterator.next();
			// The selector never removes handled keys itself. Without this line the key would be
			// processed again after the next select.
			iterator.remove();
			if (!key.isValid()) {
				continue;
			}
			if (key.isReadable()) {
				processRead(key);
			}
			if (key.isWritable()) {
				processWrite(key);
			}
			if (key.isConnectable()) {
				processConnect(key);
			}
		}
	}

	/**
	 * Counts failed attempts; after five of them gives up and switches to the maximum reconnect delay
	 */
	private void backOff() {
		// Failures 1 to 5 keep the current delay. The sixth calls onGaveUp once and switches to
		// 15000 ms. Later failures change nothing until a successful connect resets the count.
		if (failedAttempts < 5) {
			failedAttempts = failedAttempts + 1;
		} else if (failedAttempts == 5) {
			failedAttempts = failedAttempts + 1;
			onGaveUp();
			reconnectDelay = reconnectMaxDelay;
		}
	}

	/**
	 * Process connection requests
	 * 
	 * @param key
	 *            the key
	 * @throws IOException
	 *             Signals that an I/O exception has occurred.
	 */
	private void processConnect(SelectionKey key) throws IOException {
		SocketChannel socketChannel = (SocketChannel) key.channel();
		try {
			if (socketChannel.finishConnect()) {
				logEvent(getClass().getName(), "processConnect(SelectionKey key)",
						"Successfully connected to Unity IMPS with address " + serverAddress);
				// XOR clears OP_CONNECT, which is set while connecting. Reads are enabled only
				// after finishConnect succeeds.
				key.interestOps(key.interestOps() ^ SelectionKey.OP_CONNECT);
				key.interestOps(key.interestOps() | SelectionKey.OP_READ);
				connected.set(true);
				// A successful connect resets the back-off, so the next loss retries after 500 ms
				// again.
				reconnectDelay = reconnectMinDelay;
				failedAttempts = 0;

				onConnected();
			}
		} catch (IOException ex) {
			// A SocketException is counted by the event loop's catch, so it is counted only there.
			if (!(ex instanceof SocketException)) {
				backOff();
			}
			logException(getClass().getName(), "processConnect(SelectionKey key)", ex, "Problem during establishing tcp connection with Unity IMPS.");
			throw ex;
		}
	}

	/**
	 * Process the buffer and read the messages in buffer form the socketChannel
	 * 
	 * @param key
	 *            the key
	 * @throws IOException
	 *             Signals that an I/O exception has occurred.
	 */
	private void processRead(SelectionKey key) throws IOException {
		ReadableByteChannel readableByteChannel = (ReadableByteChannel) key.channel();
		int bytesRead = 0;
		int totalBytesRead = 0;
		while (readBuffer.hasRemaining() && (bytesRead = readableByteChannel.read(readBuffer)) > 0) {
			totalBytesRead = totalBytesRead + bytesRead;
		}
		// Zero bytes, including the case where readBuffer has no space left, is treated as a
		// closed peer.
		if (totalBytesRead > 0) {
			readBuffer.flip();
			// Bytes of a multi-byte character split across two reads stay in readBuffer until
			// the rest arrives.
			processBuffer(readBuffer);
			readBuffer.compact();
		} else {
			logException(getClass().getName(), "processRead(SelectionKey key)", new IOException("Peer closed read channel"),
					"Peer closed read channel.");
			readableByteChannel.close();
		}
		this.bytesRead.addAndGet(totalBytesRead);
	}

	/**
	 * Process writes to the socketchannel
	 * 
	 * @param key
	 *            the key
	 * @throws IOException
	 *             Signals that an I/O exception has occurred.
	 */
	private void processWrite(final SelectionKey key) throws IOException {
		WritableByteChannel writableByteChannel = (WritableByteChannel) key.channel();
		synchronized (writeBuffer) {
			writeBuffer.flip();
			int bytesWritten = 0;
			int totalBytesWritten = 0;
			while (writeBuffer.hasRemaining() && (bytesWritten = writableByteChannel.write(writeBuffer)) > 0) {
				totalBytesWritten = totalBytesWritten + bytesWritten;
			}
			this.bytesWritten.addAndGet(totalBytesWritten);
			if (writeBuffer.remaining() == 0) {
				// XOR clears OP_WRITE, which is known to be set here. It is only cleared once
				// everything queued has been sent.
				key.interestOps(key.interestOps() ^ SelectionKey.OP_WRITE);
			}
			if (totalBytesWritten > 0) {
				// Wakes one sender waiting in writeBuffer for free space.
				writeBuffer.notify();
			} else if (bytesWritten == -1) {
				logException(getClass().getName(), "processRead(SelectionKey key)", new IOException("Peer closed write channel."),
						"Peer closed write channel.");
				writableByteChannel.close();
			}
			// Returns the buffer to fill mode for the next writeBuffer call.
			writeBuffer.compact();
		}
	}

	/**
	 * Process the response data obtained
	 * 
	 * @param buf
	 *            the buf
	 * @throws CharacterCodingException
	 *             the character coding exception
	 */
	private void processBuffer(final ByteBuffer buf) throws CharacterCodingException {

		CharBuffer charBuffer = CharBuffer.allocate(buf.remaining());
		CoderResult result = charsetDecoder.decode(buf, charBuffer, false);
		if (result.isError()) {
			result.throwException();
		}
		charBuffer.flip();

		pendingText.append(charBuffer);

		// Returns the text after the last "\n\n", which is kept until more data arrives. For
		// example, "A\n\nB\n\nC" delivers "A\n\n" and "B\n\n" and keeps "C".
		String temp = extractMessages(pendingText.toString());

		pendingText.delete(0, pendingText.length());

		if (temp != null && !temp.contentEquals("")) {

			pendingText.append(temp);
		}
	}

	/**
	 * Extract the individual message from the data received from the server.
	 * 
	 * 
	 * @param str
	 *            the str
	 * @return the string
	 */
	private String extractMessages(String str) {
		if (str.contains("\n\n")) {
			logUnityInstantMesssageAndPresenceStatuMessages(getClass().getName(), "Read", serverAddress.toString(), socketChannel.socket()
					.getLocalSocketAddress().toString(), str.substring(0, str.indexOf("\n\n") + 2));
			// Each delivered message includes its terminating "\n\n".
			onMessage(str.substring(0, str.indexOf("\n\n") + 2));
			str = str.substring(str.indexOf("\n\n") + 2, str.length());
			if (str.length() > 0) {
				return extractMessages(str);
			} else {
				return str;
			}
		} else {
			return str;
		}
	}

	/**
	 * Writes data to the socket channel
	 * 
	 * @param buf
	 *            the buf
	 * @throws IOException
	 *             Signals that an I/O exception has occurred.
	 * @throws InterruptedException
	 *             the interrupted exception
	 */
	private void writeBuffer(ByteBuffer buf) throws IOException, InterruptedException {
		if (!connected.get()) {
			throw new IOException("not connected");
		}
		synchronized (writeBuffer) {
			// Before waiting for space, try to flush pending bytes directly. Outside this lock,
			// writeBuffer stays in fill mode with position at the end of pending data.
			if (writeBuffer.remaining() < buf.remaining()) {
				writeBuffer.flip();
				int bytesWritten = 0;
				int totalBytesWritten = 0;
				while (writeBuffer.hasRemaining() && (bytesWritten = socketChannel.write(writeBuffer)) > 0) {
					totalBytesWritten = totalBytesWritten + bytesWritten;
				}
				writeBuffer.compact();
			}
			// Other threads wait for processWrite to drain the buffer and notify. The event thread
			// cannot wait on itself, so it throws instead. A message larger than the 1 MiB buffer
			// never fits, so it is refused before waiting.
			if (Thread.currentThread().getId() != eventThread.getId()) {
				if (buf.remaining() > writeBuffer.capacity()) {
					throw new IOException("send buffer full");
				}
				while (writeBuffer.remaining() < buf.remaining()) {
					writeBuffer.wait(1000);
				}
			} else {
				if (writeBuffer.remaining() < buf.remaining()) {
					throw new IOException("send buffer full");
				}
			}
			writeBuffer.put(buf);
			writeBuffer.flip();
			int bytesWritten = 0;
			int totalBytesWritten = 0;
			while (writeBuffer.hasRemaining() && (bytesWritten = socketChannel.write(writeBuffer)) > 0) {
				totalBytesWritten = totalBytesWritten + bytesWritten;
			}
			writeBuffer.compact();
			// Bytes the socket did not accept are left for the selector. wakeup makes the blocked
			// select see the new OP_WRITE interest.
			if (writeBuffer.hasRemaining()) {
				SelectionKey selectionKey = socketChannel.keyFor(selector);
				selectionKey.interestOps(selectionKey.interestOps() | SelectionKey.OP_WRITE);
				selector.wakeup();
			}
		}
	}

	/**
	 * Checks if is connected.
	 * 
	 * @return the connected
	 */
	public AtomicBoolean getConnected() {
		return connected;
	}

	/**
	 * Gets the bytes written.
	 * 
	 * @return the bytes written
	 */
	public AtomicLong getBytesWritten() {
		return bytesWritten;
	}

	/**
	 * Gets the bytes read.
	 * 
	 * @return the bytes read
	 */
	public AtomicLong getBytesRead() {
		return bytesRead;
	}
}
