/*
 * Keeps one TCP connection to a fixed host and port and exchanges UTF-8 text over it, with all
 * channel work done on a single selector thread. connect() makes a blocking connection, switches
 * it to non-blocking and queues a task that registers it for reading. run(), whose thread becomes
 * the selector thread, repeats three steps: run queued tasks, wait in select, hand each ready key
 * to the read or write path. After connect(), write() and stop() never touch the channel or the
 * text buffers themselves; they queue tasks that the loop runs between selects. Received text
 * builds up and is offered to the subclass through onRead, whose return value is kept as the
 * unconsumed rest; a failure ends the loop and terminate() closes the channel and selector.
 */
package com.dorvaren.unityclient.desktop.framework.network.tcp;

import com.dorvaren.unityclient.desktop.aspects.ExceptionLogAspect;
import com.dorvaren.unityclient.desktop.aspects.TraceLogAspect;
import com.dorvaren.unityclient.desktop.framework.LoggingException;

import java.io.Closeable;
import java.io.IOException;
import java.lang.invoke.MethodHandles;
import java.net.InetSocketAddress;
import java.net.Socket;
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
import java.util.Set;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Non-blocking socket client driven by a selector thread. Every method execution is wrapped in
 * the trace advice and every call reports a thrown exception to the error reporter before it
 * propagates.
 */
public abstract class AsynchronousSocketChannel extends LoggingException implements Runnable
{
  /**
   * Opened by connect() only after the connection stands and closed by terminate(). run() blocks
   * on it, and invokeLater() and the stop task wake it. It stays null if connect() never got that
   * far, which terminate() checks before closing anything.
   */
  private Selector selector;
  /**
   * Tasks queued by any thread for the selector thread. Every access holds this list's own
   * monitor. doInvocations() runs the tasks in queue order and then clears the list, so a task
   * runs once.
   */
  private final List<Runnable> pendingTasks;
  private final int selectTimeout;
  /**
   * The thread running run(), recorded when the loop starts. addChannelInterestNow() compares the
   * current thread against it, so registration only works inside tasks or key handlers run by that
   * loop. Before run() sets it the field is null and every registration attempt fails the check.
   */
  private Thread selectorThread;
  private final int bufferSize;
  /**
   * UTF-8, fixed in the constructor; processWrite() encodes outgoing text with it.
   */
  private final Charset charset;
  /**
   * Made once from the charset and reused for every chunk. Only processRead() on the selector
   * thread uses it.
   */
  private final CharsetDecoder decoder;
  /**
   * True while the loop in run() should go on. run() sets it on entry and clears it on exit, and
   * the stop task clears it from inside the loop. stop() reads it from any thread and the write
   * task reads it on the selector thread, so the field is volatile.
   */
  private volatile boolean looping;
  /**
   * Target host for the InetSocketAddress built in connect(); it may be a name or a literal
   * address.
   */
  private final String serverHostName;
  /**
   * Target port, used together with the host in connect().
   */
  private final int portNumber;
  /**
   * Decoded text that onRead has not given up yet. After each successful read it holds exactly the
   * string onRead returned, or nothing when it returned null.
   */
  private final StringBuilder inputBuffer;
  /**
   * Bytes at the end of the last read that do not yet form a whole character. They are put in
   * front of the next read. Only touched by processRead() on the selector thread.
   */
  private byte[] undecodedBytes = new byte[0];
  /**
   * Text appended by write tasks and not yet encoded. processWrite() drains it completely on each
   * writable event, and only the selector thread touches it.
   */
  private final StringBuilder outputBuffer;
  /**
   * Bytes a write did not take yet. Only touched by processWrite() on the selector thread.
   */
  private ByteBuffer unsentBytes = ByteBuffer.allocate(0);
  /**
   * The one connection. connect() sets it, and terminate() closes it, as does the read path when
   * the other side ends the stream.
   */
  private SocketChannel socketChannel;
  /**
   * True from the end of a successful connect() until terminate(). invokeLater() drops tasks and
   * run() does nothing while it is false, so no task can be queued before the connection and
   * selector exist or after they are closed.
   */
  private volatile boolean running;

  // doInvocations
  private static JoinPoint.StaticPart jpDoInvocations, jpPendingSize, jpPendingClear, jpPendingGet, jpTaskRun;
  // addChannelInterestNow
  private static JoinPoint.StaticPart jpAddChannelInterestNow, jpInterestCurrentThread, jpRegister;
  // processSelection
  private static JoinPoint.StaticPart jpProcessSelection, jpIsValid, jpIsReadable, jpProcessReadCall, jpIsWritable,
      jpProcessWriteCall;
  // processRead
  private static JoinPoint.StaticPart jpProcessRead, jpReadChannel, jpAllocate, jpRead, jpFlip, jpDecode,
      jpInputAppend, jpInputToString, jpOnRead, jpInputLength, jpInputDelete, jpInputAppendRest, jpReadClose,
      jpReadLogAppendText, jpReadLogCurrentThread, jpReadLogGetName, jpReadLogAppendName, jpReadLogAppendSeparator,
      jpReadLogCurrentThreadForId, jpReadLogGetId, jpReadLogAppendId, jpReadLogToString, jpReadLog, jpReadStop;
  // processWrite
  private static JoinPoint.StaticPart jpProcessWrite, jpWriteChannel, jpOutputToString, jpGetBytes, jpWrap,
      jpOutputLength, jpOutputDelete, jpChannelWrite, jpWriteAddInterest, jpWriteLogAppendText,
      jpWriteLogCurrentThread, jpWriteLogGetName, jpWriteLogAppendName, jpWriteLogAppendSeparator,
      jpWriteLogCurrentThreadForId, jpWriteLogGetId, jpWriteLogAppendId, jpWriteLogToString, jpWriteLog,
      jpWriteStop;
  // configureSocketChannel
  private static JoinPoint.StaticPart jpConfigureSocketChannel, jpChannelOpen, jpConfigureBlocking, jpSocket,
      jpSetKeepAlive, jpTimeoutSocket, jpSetSoTimeout;
  // invokeLater
  private static JoinPoint.StaticPart jpInvokeLater, jpPendingAdd, jpInvokeWakeup;
  // terminate
  private static JoinPoint.StaticPart jpTerminate, jpTerminateSelectedKeys, jpTerminateIterator, jpTerminateHasNext,
      jpTerminateNext, jpTerminateChannel, jpTerminateChannelClose, jpTerminateRemove, jpSelectorClose,
      jpTerminateLogAppendText, jpTerminateLogCurrentThread, jpTerminateLogGetName, jpTerminateLogAppendName,
      jpTerminateLogAppendSeparator, jpTerminateLogCurrentThreadForId, jpTerminateLogGetId,
      jpTerminateLogAppendId, jpTerminateLogToString, jpTerminateLog;
  // constructor
  private static JoinPoint.StaticPart jpConstructor, jpForName, jpNewDecoder;
  // connect
  private static JoinPoint.StaticPart jpConnect, jpConfigureSocketChannelCall, jpChannelConnect, jpSelectorOpen,
      jpConnectConfigureBlocking, jpConnectInvokeLater;
  // run
  private static JoinPoint.StaticPart jpRun, jpRunCurrentThread, jpDoInvocationsCall, jpSelect, jpRunSelectedKeys,
      jpRunIterator, jpRunHasNext, jpRunNext, jpRunRemove, jpProcessSelectionCall, jpTerminateCall;
  // write
  private static JoinPoint.StaticPart jpWrite, jpWriteInvokeLater;
  // stop
  private static JoinPoint.StaticPart jpStop, jpStopLogAppendText, jpStopLogCurrentThread, jpStopLogGetName,
      jpStopLogAppendName, jpStopLogAppendSeparator, jpStopLogCurrentThreadForId, jpStopLogGetId,
      jpStopLogAppendId, jpStopLogToString, jpStopLog, jpStopInvokeLater;
  // accessors used by the tasks
  private static JoinPoint.StaticPart jpAccessSocketChannel, jpAccessAddChannelInterestNow,
      jpAccessAddChannelInterestNowCall, jpAccessLooping, jpAccessOutputBuffer, jpAccessSetLooping,
      jpAccessSelector;

  static {
    // Fills every static join point before any instance exists. The trace and exception advice
    // read the method or call described from these, so a new traced call site needs its own field
    // and an entry in initJoinPoints().
    initJoinPoints();
  }

  /**
   * Called on the selector thread with all decoded text received so far that earlier calls did not
   * hand back. The returned string is kept and put in front of the next chunk; null keeps nothing.
   * An exception thrown here ends the loop in run() and terminate() closes the connection.
   */
  protected abstract String onRead(String input);

  /**
   * Runs the queued tasks on the selector thread, then empties the queue. The size is read again
   * before each step, so a task that queues another task from this thread has it run in the same
   * pass; the monitor is reentrant, so that add does not block. Other threads calling
   * invokeLater() wait on the monitor until the whole pass and the clear are done. If a task
   * throws, the queue is not cleared and the exception ends the loop in run().
   */
  private void doInvocations()
  {
    // Each method builds a join point for its own execution and gives it to the trace advice on
    // entry and, in the outer finally, on exit. Indentation is raised for the body and lowered
    // again in the inner finally even when the body throws, so nested trace lines stay aligned.
    JoinPoint point = Factory.makeJP(jpDoInvocations, this, this);
    try {
      TraceLogAspect.aspectOf().logEntering(point);
      try {
        TraceLogAspect.aspectOf().increaseIndent();
        synchronized(this.pendingTasks)
        {
          JoinPoint call;
          int i = 0;
          while (true) {
            // Factory.makeJP builds a fresh join point for each call with the caller, the target
            // and the arguments, so the advice sees the values of that very call.
            call = Factory.makeJP(jpPendingSize, this, this.pendingTasks);
            int size;
            try {
              size = this.pendingTasks.size();
            } catch (Throwable e) {
              // Each wrapped call reports its throwable to the exception advice with that call's
              // join point and rethrows it unchanged, so callers see the same exception they would
              // see without the wrapping.
              ExceptionLogAspect.aspectOf().logException(call, e);
              throw e;
            }
            // Worked case: two tasks are queued and the second queues one more. The sizes seen are
            // 2, 2 and 3, i reaches 3, and only then is the list cleared, so all three tasks ran.
            if (i >= size) {
              call = Factory.makeJP(jpPendingClear, this, this.pendingTasks);
              try {
                // Clearing only after the last task keeps the indexes stable while tasks run;
                // anything added during the pass has already run by the time the list is emptied.
                this.pendingTasks.clear();
              } catch (Throwable e) {
                ExceptionLogAspect.aspectOf().logException(call, e);
                throw e;
              }
              break;
            }
            call = Factory.makeJP(jpPendingGet, this, this.pendingTasks, Conversions.intObject(i));
            Runnable runnable;
            try {
              runnable = this.pendingTasks.get(i);
            } catch (Throwable e) {
              ExceptionLogAspect.aspectOf().logException(call, e);
              throw e;
            }
            call = Factory.makeJP(jpTaskRun, this, runnable);
            try {
              // i only advances after the task returns normally; a task that throws leaves the
              // list as it is and the exception leaves the method.
              runnable.run();
              i++;
            } catch (Throwable e) {
              ExceptionLogAspect.aspectOf().logException(call, e);
              throw e;
            }
          }
        }
      } finally {
        TraceLogAspect.aspectOf().decreaseIndent();
      }
    } finally {
      TraceLogAspect.aspectOf().logLeaving(point);
    }
  }

  /**
   * Registers the channel with the selector for exactly the given operations. For a channel that
   * is already registered, register replaces its interest set instead of adding to it, so
   * switching between read and write interest leaves the other one off. From any thread but the
   * selector thread, or before run() has recorded that thread, it throws IOException without
   * touching the selector.
   */
  private void addChannelInterestNow(SelectableChannel channel, int interestOps)
    throws IOException
  {
    JoinPoint point = Factory.makeJP(jpAddChannelInterestNow, this, this, channel, Conversions.intObject(interestOps));
    try {
      TraceLogAspect.aspectOf().logEntering(point);
      try {
        TraceLogAspect.aspectOf().increaseIndent();
        JoinPoint call = Factory.makeJP(jpInterestCurrentThread, this, null);
        Thread current;
        try {
          current = Thread.currentThread();
        } catch (Throwable e) {
          ExceptionLogAspect.aspectOf().logException(call, e);
          throw e;
        }
        // The check compares thread identity with the recorded selector thread; write and connect
        // tasks pass it because doInvocations() runs them on that thread.
        if (current != this.selectorThread) {
          throw new IOException("Method can only be called from selector thread");
        }
        Selector target = this.selector;
        call = Factory.makeJP(jpRegister, this, channel, target, Conversions.intObject(interestOps));
        try {
          // A closed channel makes register throw ClosedChannelException, an IOException, which
          // reaches the caller after the exception advice has seen it.
          channel.register(target, interestOps);
        } catch (Throwable e) {
          ExceptionLogAspect.aspectOf().logException(call, e);
          throw e;
        }
      } finally {
        TraceLogAspect.aspectOf().decreaseIndent();
      }
    } finally {
      TraceLogAspect.aspectOf().logLeaving(point);
    }
  }

  /**
   * Handles one ready key. A key that is no longer valid, for example because its channel was
   * closed, is skipped. A key only reports operations in its interest set, and this class only
   * ever registers for read alone or write alone, so at most one of the two branches applies to a
   * key.
   */
  private void processSelection(SelectionKey key)
    throws IOException
  {
    JoinPoint point = Factory.makeJP(jpProcessSelection, this, this, key);
    try {
      TraceLogAspect.aspectOf().logEntering(point);
      try {
        TraceLogAspect.aspectOf().increaseIndent();
        JoinPoint call = Factory.makeJP(jpIsValid, this, key);
        boolean valid;
        try {
          valid = key.isValid();
        } catch (Throwable e) {
          ExceptionLogAspect.aspectOf().logException(call, e);
          throw e;
        }
        if (valid) {
          call = Factory.makeJP(jpIsReadable, this, key);
          boolean readable;
          try {
            // Readability is tested first; the write path is reached only when the key is not
            // readable.
            readable = key.isReadable();
          } catch (Throwable e) {
            ExceptionLogAspect.aspectOf().logException(call, e);
            throw e;
          }
          if (readable) {
            call = Factory.makeJP(jpProcessReadCall, this, this, key);
            try {
              processRead(key);
            } catch (Throwable e) {
              ExceptionLogAspect.aspectOf().logException(call, e);
              throw e;
            }
          } else {
            call = Factory.makeJP(jpIsWritable, this, key);
            boolean writable;
            try {
              writable = key.isWritable();
            } catch (Throwable e) {
              ExceptionLogAspect.aspectOf().logException(call, e);
              throw e;
            }
            if (writable) {
              call = Factory.makeJP(jpProcessWriteCall, this, this, key);
              try {
                processWrite(key);
              } catch (Throwable e) {
                ExceptionLogAspect.aspectOf().logException(call, e);
                throw e;
              }
            }
          }
        }
      } finally {
        TraceLogAspect.aspectOf().decreaseIndent();
      }
    } finally {
      TraceLogAspect.aspectOf().logLeaving(point);
    }
  }

  /**
   * Reads one chunk into a 512-byte buffer behind the bytes left over from the previous chunk,
   * decodes all whole characters, appends them to inputBuffer and lets onRead take what it can.
   * When the read brings no bytes, reaches end of stream or fails, the channel is closed, the
   * event is logged and stop() ends the loop.
   */
  private void processRead(SelectionKey key)
    throws IOException
  {
    JoinPoint point = Factory.makeJP(jpProcessRead, this, this, key);
    try {
      TraceLogAspect.aspectOf().logEntering(point);
      try {
        TraceLogAspect.aspectOf().increaseIndent();
        JoinPoint call = Factory.makeJP(jpReadChannel, this, key);
        SelectableChannel channel;
        try {
          channel = key.channel();
        } catch (Throwable e) {
          ExceptionLogAspect.aspectOf().logException(call, e);
          throw e;
        }
        // The cast holds because only the connection channel is ever registered with the selector.
        SocketChannel socket = (SocketChannel)channel;
        call = Factory.makeJP(jpAllocate, this, null, Conversions.intObject(512));
        ByteBuffer buffer;
        int bytesRead;
        try {
          // The leftover bytes are copied in first so the read lands after them; this time at most
          // 512 minus their count bytes come from the socket.
          buffer = ByteBuffer.allocate(512);
          buffer.put(this.undecodedBytes);
          // Starting at -1 makes a read that throws count the same as end of stream.
          bytesRead = -1;
        } catch (Throwable e) {
          ExceptionLogAspect.aspectOf().logException(call, e);
          throw e;
        }
        // a failed read is handled like a closed channel
        try {
          // A read failure is still reported through the exception advice here and only then
          // dropped by the outer catch.
          call = Factory.makeJP(jpRead, this, socket, buffer);
          try {
            bytesRead = socket.read(buffer);
          } catch (Throwable e) {
            ExceptionLogAspect.aspectOf().logException(call, e);
            throw e;
          }
        } catch (Exception readError) {
        }
        // Only a positive count is decoded. A read that returns 0 takes the close branch below as
        // well as -1 does.
        if (bytesRead > 0) {
          call = Factory.makeJP(jpFlip, this, buffer);
          try {
            // After flip the buffer spans the old leftover bytes plus the new ones, starting at
            // position 0.
            buffer.flip();
          } catch (Throwable e) {
            ExceptionLogAspect.aspectOf().logException(call, e);
            throw e;
          }
          call = Factory.makeJP(jpDecode, this, this.decoder, buffer);
          CharBuffer chars;
          try {
            // A character cut off at the end of the chunk stays in the buffer and is kept for the
            // next read instead of being reported as malformed.
            chars = CharBuffer.allocate(buffer.remaining());
            CoderResult result = this.decoder.decode(buffer, chars, false);
            // A newly made decoder reports malformed or unmappable input, so invalid bytes raise a
            // CharacterCodingException, an IOException that ends the loop in run() and leads to
            // terminate().
            if (result.isError()) {
              result.throwException();
            }
            chars.flip();
            // Example: 300 bytes are in the buffer and the last two are the first two bytes of a
            // three-byte character. Decoding uses 298, two remain, undecodedBytes becomes two
            // bytes long, and the next read starts with them at positions 0 and 1.
            this.undecodedBytes = new byte[buffer.remaining()];
            buffer.get(this.undecodedBytes);
          } catch (Throwable e) {
            ExceptionLogAspect.aspectOf().logException(call, e);
            throw e;
          }
          call = Factory.makeJP(jpInputAppend, this, this.inputBuffer, chars);
          try {
            // Appending before onRead means onRead always sees the text kept from earlier reads
            // followed by this chunk.
            this.inputBuffer.append(chars);
          } catch (Throwable e) {
            ExceptionLogAspect.aspectOf().logException(call, e);
            throw e;
          }
          call = Factory.makeJP(jpInputToString, this, this.inputBuffer);
          String input;
          try {
            input = this.inputBuffer.toString();
          } catch (Throwable e) {
            ExceptionLogAspect.aspectOf().logException(call, e);
            throw e;
          }
          call = Factory.makeJP(jpOnRead, this, this, input);
          String message;
          try {
            // Example: the kept text is "ab" and this chunk decodes to "c;d". onRead gets "abc;d",
            // and if it returns "d" the buffer ends as "d", ready to be put in front of the next
            // chunk.
            message = onRead(input);
          } catch (Throwable e) {
            ExceptionLogAspect.aspectOf().logException(call, e);
            throw e;
          }
          call = Factory.makeJP(jpInputLength, this, this.inputBuffer);
          int length;
          try {
            length = this.inputBuffer.length();
          } catch (Throwable e) {
            ExceptionLogAspect.aspectOf().logException(call, e);
            throw e;
          }
          call = Factory.makeJP(jpInputDelete, this, this.inputBuffer, Conversions.intObject(0),
              Conversions.intObject(length));
          try {
            // The buffer is emptied up to its current length; onRead only got a String made from
            // it, so nothing it did changed that length.
            this.inputBuffer.delete(0, length);
          } catch (Throwable e) {
            ExceptionLogAspect.aspectOf().logException(call, e);
            throw e;
          }
          // the unconsumed rest is kept for the next read
          if (message != null) {
            // An empty returned string leaves the buffer empty, the same as null.
            call = Factory.makeJP(jpInputAppendRest, this, this.inputBuffer, message);
            try {
              this.inputBuffer.append(message);
            } catch (Throwable e) {
              ExceptionLogAspect.aspectOf().logException(call, e);
              throw e;
            }
          }
        }
        else {
          call = Factory.makeJP(jpReadClose, this, socket);
          try {
            // A closed remote end, a zero-byte read and a read error all land here. Closing the
            // channel cancels its key, so the selector stops reporting it.
            socket.close();
          } catch (Throwable e) {
            ExceptionLogAspect.aspectOf().logException(call, e);
            throw e;
          }
          // The log line is the fixed text, the current thread's name, a separator and the same
          // thread's id, built one append at a time so that each step is traced.
          StringBuilder buffer2 = new StringBuilder();
          String text = "Problem during read from socket channel, channel closed ";
          call = Factory.makeJP(jpReadLogAppendText, this, buffer2, text);
          StringBuilder withText;
          try {
            withText = buffer2.append(text);
          } catch (Throwable e) {
            ExceptionLogAspect.aspectOf().logException(call, e);
            throw e;
          }
          call = Factory.makeJP(jpReadLogCurrentThread, this, null);
          Thread thread;
          try {
            thread = Thread.currentThread();
          } catch (Throwable e) {
            ExceptionLogAspect.aspectOf().logException(call, e);
            throw e;
          }
          call = Factory.makeJP(jpReadLogGetName, this, thread);
          String name;
          try {
            name = thread.getName();
          } catch (Throwable e) {
            ExceptionLogAspect.aspectOf().logException(call, e);
            throw e;
          }
          call = Factory.makeJP(jpReadLogAppendName, this, withText, name);
          StringBuilder withName;
          try {
            withName = withText.append(name);
          } catch (Throwable e) {
            ExceptionLogAspect.aspectOf().logException(call, e);
            throw e;
          }
          String separator = " :";
          call = Factory.makeJP(jpReadLogAppendSeparator, this, withName, separator);
          StringBuilder withSeparator;
          try {
            withSeparator = withName.append(separator);
          } catch (Throwable e) {
            ExceptionLogAspect.aspectOf().logException(call, e);
            throw e;
          }
          call = Factory.makeJP(jpReadLogCurrentThreadForId, this, null);
          Thread idThread;
          try {
            idThread = Thread.currentThread();
          } catch (Throwable e) {
            ExceptionLogAspect.aspectOf().logException(call, e);
            throw e;
          }
          call = Factory.makeJP(jpReadLogGetId, this, idThread);
          long id;
          try {
            id = idThread.getId();
          } catch (Throwable e) {
            ExceptionLogAspect.aspectOf().logException(call, e);
            throw e;
          }
          call = Factory.makeJP(jpReadLogAppendId, this, withSeparator, Conversions.longObject(id));
          StringBuilder withId;
          try {
            withId = withSeparator.append(id);
          } catch (Throwable e) {
            ExceptionLogAspect.aspectOf().logException(call, e);
            throw e;
          }
          call = Factory.makeJP(jpReadLogToString, this, withId);
          String message;
          try {
            message = withId.toString();
          } catch (Throwable e) {
            ExceptionLogAspect.aspectOf().logException(call, e);
            throw e;
          }
          call = Factory.makeJP(jpReadLog, this, this, message);
          try {
            // The assembled text is passed to logNetworkConnection.
            logNetworkConnection(message);
          } catch (Throwable e) {
            ExceptionLogAspect.aspectOf().logException(call, e);
            throw e;
          }
          call = Factory.makeJP(jpReadStop, this, this);
          try {
            // On the selector thread with looping still true, stop() logs and queues the stop
            // task, so the loop ends after its next pass through doInvocations() and terminate()
            // then closes the selector.
            stop();
          } catch (Throwable e) {
            ExceptionLogAspect.aspectOf().logException(call, e);
            throw e;
          }
        }
      } finally {
        TraceLogAspect.aspectOf().decreaseIndent();
      }
    } finally {
      TraceLogAspect.aspectOf().logLeaving(point);
    }
  }

  /**
   * Sends everything in the output buffer after any bytes an earlier write left, then switches the
   * channel back to read interest once nothing is left. Any exception in these steps logs the
   * problem and stops the loop.
   */
  private void processWrite(SelectionKey key)
    throws IOException
  {
    // Reached only when the key is writable, which needs a write task to have set write interest
    // first.
    JoinPoint point = Factory.makeJP(jpProcessWrite, this, this, key);
    try {
      TraceLogAspect.aspectOf().logEntering(point);
      try {
        TraceLogAspect.aspectOf().increaseIndent();
        JoinPoint call;
        try
        {
          // Everything up to the switch back to read interest sits in one try, so any Exception in
          // these steps goes to the log-and-stop branch below instead of leaving the method.
          call = Factory.makeJP(jpWriteChannel, this, key);
          SelectableChannel channel;
          try {
            channel = key.channel();
          } catch (Throwable e) {
            ExceptionLogAspect.aspectOf().logException(call, e);
            throw e;
          }
          // The cast holds because only the connection channel is ever registered with the
          // selector.
          SocketChannel socket = (SocketChannel)channel;
          call = Factory.makeJP(jpOutputToString, this, this.outputBuffer);
          String message2;
          try {
            message2 = this.outputBuffer.toString();
          } catch (Throwable e) {
            ExceptionLogAspect.aspectOf().logException(call, e);
            throw e;
          }
          call = Factory.makeJP(jpGetBytes, this, message2, this.charset);
          byte[] bytes;
          try {
            // The whole buffered string is encoded at once, so text appended by several write
            // tasks leaves as one byte sequence in call order.
            bytes = message2.getBytes(this.charset);
          } catch (Throwable e) {
            ExceptionLogAspect.aspectOf().logException(call, e);
            throw e;
          }
          call = Factory.makeJP(jpWrap, this, null, bytes);
          ByteBuffer buffer;
          try {
            // Bytes left over from an earlier partial write go out first.
            buffer = ByteBuffer.allocate(this.unsentBytes.remaining() + bytes.length);
            buffer.put(this.unsentBytes).put(bytes);
            // Example: 2 bytes were left over and the buffer now encodes to 5 bytes. The new
            // buffer holds 7 bytes, the old 2 first, and after flip it reads from position 0 to
            // limit 7.
            buffer.flip();
          } catch (Throwable e) {
            ExceptionLogAspect.aspectOf().logException(call, e);
            throw e;
          }
          call = Factory.makeJP(jpOutputLength, this, this.outputBuffer);
          int length;
          try {
            length = this.outputBuffer.length();
          } catch (Throwable e) {
            ExceptionLogAspect.aspectOf().logException(call, e);
            throw e;
          }
          call = Factory.makeJP(jpOutputDelete, this, this.outputBuffer, Conversions.intObject(0),
              Conversions.intObject(length));
          try {
            // The text is removed before the write, so bytes the socket does not take live on only
            // in unsentBytes and are never held twice in both buffers.
            this.outputBuffer.delete(0, length);
          } catch (Throwable e) {
            ExceptionLogAspect.aspectOf().logException(call, e);
            throw e;
          }
          call = Factory.makeJP(jpChannelWrite, this, socket, buffer);
          try {
            socket.write(buffer);
            // A non-blocking write may take only part of the bytes. The rest is kept, and write
            // interest stays until it has gone out.
            this.unsentBytes = buffer;
          } catch (Throwable e) {
            ExceptionLogAspect.aspectOf().logException(call, e);
            throw e;
          }
          // Example: of 7 bytes the socket takes 4. Three remain, the method returns with write
          // interest still set, and the next writable event sends those 3 first, followed by
          // whatever write tasks appended in between.
          if (this.unsentBytes.hasRemaining()) {
            return;
          }
          // interest 1 is OP_READ: wait for the answer
          call = Factory.makeJP(jpWriteAddInterest, this, this, socket, Conversions.intObject(1));
          try {
            // This register call replaces write interest, so the key stops reporting writable
            // until the next write task sets it again.
            addChannelInterestNow(socket, 1);
          } catch (Throwable e) {
            ExceptionLogAspect.aspectOf().logException(call, e);
            throw e;
          }
        }
        catch (Exception writeError)
        {
          // This branch covers failures of the write and of the switch back to read interest. It
          // does not close the channel itself; it logs and calls stop(), and terminate() closes
          // the channel when the loop ends.
          StringBuilder buffer2 = new StringBuilder();
          String text = "Problem during writing to socket channel, channel closed ";
          call = Factory.makeJP(jpWriteLogAppendText, this, buffer2, text);
          StringBuilder withText;
          try {
            withText = buffer2.append(text);
          } catch (Throwable e) {
            ExceptionLogAspect.aspectOf().logException(call, e);
            throw e;
          }
          call = Factory.makeJP(jpWriteLogCurrentThread, this, null);
          Thread thread;
          try {
            thread = Thread.currentThread();
          } catch (Throwable e) {
            ExceptionLogAspect.aspectOf().logException(call, e);
            throw e;
          }
          call = Factory.makeJP(jpWriteLogGetName, this, thread);
          String name;
          try {
            name = thread.getName();
          } catch (Throwable e) {
            ExceptionLogAspect.aspectOf().logException(call, e);
            throw e;
          }
          call = Factory.makeJP(jpWriteLogAppendName, this, withText, name);
          StringBuilder withName;
          try {
            withName = withText.append(name);
          } catch (Throwable e) {
            ExceptionLogAspect.aspectOf().logException(call, e);
            throw e;
          }
          String separator = " :";
          call = Factory.makeJP(jpWriteLogAppendSeparator, this, withName, separator);
          StringBuilder withSeparator;
          try {
            withSeparator = withName.append(separator);
          } catch (Throwable e) {
            ExceptionLogAspect.aspectOf().logException(call, e);
            throw e;
          }
          call = Factory.makeJP(jpWriteLogCurrentThreadForId, this, null);
          Thread idThread;
          try {
            idThread = Thread.currentThread();
          } catch (Throwable e) {
            ExceptionLogAspect.aspectOf().logException(call, e);
            throw e;
          }
          call = Factory.makeJP(jpWriteLogGetId, this, idThread);
          long id;
          try {
            id = idThread.getId();
          } catch (Throwable e) {
            ExceptionLogAspect.aspectOf().logException(call, e);
            throw e;
          }
          call = Factory.makeJP(jpWriteLogAppendId, this, withSeparator, Conversions.longObject(id));
          StringBuilder withId;
          try {
            withId = withSeparator.append(id);
          } catch (Throwable e) {
            ExceptionLogAspect.aspectOf().logException(call, e);
            throw e;
          }
          call = Factory.makeJP(jpWriteLogToString, this, withId);
          String message;
          try {
            message = withId.toString();
          } catch (Throwable e) {
            ExceptionLogAspect.aspectOf().logException(call, e);
            throw e;
          }
          call = Factory.makeJP(jpWriteLog, this, this, message);
          try {
            logNetworkConnection(message);
          } catch (Throwable e) {
            ExceptionLogAspect.aspectOf().logException(call, e);
            throw e;
          }
          call = Factory.makeJP(jpWriteStop, this, this);
          try {
            // stop() queues the stop task here because looping is still true on the selector
            // thread.
            stop();
          } catch (Throwable e) {
            ExceptionLogAspect.aspectOf().logException(call, e);
            throw e;
          }
        }
      } finally {
        TraceLogAspect.aspectOf().decreaseIndent();
      }
    } finally {
      TraceLogAspect.aspectOf().logLeaving(point);
    }
  }

  /**
   * Opens a new channel in blocking mode, so the connect call that follows it returns only once
   * the connection is made or has failed. Keep-alive is turned on and the socket's read timeout is
   * set to 1 millisecond. The caller owns the returned channel and must close it if a later step
   * fails.
   */
  private SocketChannel configureSocketChannel()
    throws IOException
  {
    JoinPoint point = Factory.makeJP(jpConfigureSocketChannel, this, this);
    try {
      TraceLogAspect.aspectOf().logEntering(point);
      try {
        TraceLogAspect.aspectOf().increaseIndent();
        JoinPoint call = Factory.makeJP(jpChannelOpen, this, null);
        SocketChannel theSocketChannel;
        try {
          theSocketChannel = SocketChannel.open();
        } catch (Throwable e) {
          ExceptionLogAspect.aspectOf().logException(call, e);
          throw e;
        }
        call = Factory.makeJP(jpConfigureBlocking, this, theSocketChannel, Conversions.booleanObject(true));
        try {
          // Blocking mode lasts only until connect() switches the channel to non-blocking for the
          // selector.
          theSocketChannel.configureBlocking(true);
        } catch (Throwable e) {
          ExceptionLogAspect.aspectOf().logException(call, e);
          throw e;
        }
        call = Factory.makeJP(jpSocket, this, theSocketChannel);
        Socket socket;
        try {
          socket = theSocketChannel.socket();
        } catch (Throwable e) {
          ExceptionLogAspect.aspectOf().logException(call, e);
          throw e;
        }
        call = Factory.makeJP(jpSetKeepAlive, this, socket, Conversions.booleanObject(true));
        try {
          socket.setKeepAlive(true);
        } catch (Throwable e) {
          ExceptionLogAspect.aspectOf().logException(call, e);
          throw e;
        }
        call = Factory.makeJP(jpTimeoutSocket, this, theSocketChannel);
        Socket timeoutSocket;
        try {
          // The socket is fetched again from the channel; both calls refer to the socket of the
          // same channel.
          timeoutSocket = theSocketChannel.socket();
        } catch (Throwable e) {
          ExceptionLogAspect.aspectOf().logException(call, e);
          throw e;
        }
        call = Factory.makeJP(jpSetSoTimeout, this, timeoutSocket, Conversions.intObject(1));
        try {
          timeoutSocket.setSoTimeout(1);
        } catch (Throwable e) {
          ExceptionLogAspect.aspectOf().logException(call, e);
          throw e;
        }
        return theSocketChannel;
      } finally {
        TraceLogAspect.aspectOf().decreaseIndent();
      }
    } finally {
      TraceLogAspect.aspectOf().logLeaving(point);
    }
  }

  /**
   * Queues a task for the selector thread and wakes the selector so the task does not wait out the
   * select timeout. A wakeup while no select is in progress makes the next select return at once,
   * so a task queued just before run() reaches select is not delayed. Tasks are dropped without
   * notice while running is false, that is before connect() succeeds or after terminate().
   */
  private void invokeLater(Runnable runnable)
  {
    JoinPoint point = Factory.makeJP(jpInvokeLater, this, this, runnable);
    try {
      TraceLogAspect.aspectOf().logEntering(point);
      try {
        TraceLogAspect.aspectOf().increaseIndent();
        if (this.running)
        {
          synchronized(this.pendingTasks) {
            JoinPoint call = Factory.makeJP(jpPendingAdd, this, this.pendingTasks, runnable);
            try {
              // If the selector thread is inside doInvocations(), this add waits for the monitor;
              // the task then runs in the next pass, and the wakeup below keeps the select before
              // that pass from blocking.
              this.pendingTasks.add(runnable);
            } catch (Throwable e) {
              ExceptionLogAspect.aspectOf().logException(call, e);
              throw e;
            }
          }
          Selector target = this.selector;
          JoinPoint call = Factory.makeJP(jpInvokeWakeup, this, target);
          try {
            // Called after the monitor is released, on the selector captured just above.
            target.wakeup();
          } catch (Throwable e) {
            ExceptionLogAspect.aspectOf().logException(call, e);
            throw e;
          }
        }
      } finally {
        TraceLogAspect.aspectOf().decreaseIndent();
      }
    } finally {
      TraceLogAspect.aspectOf().logLeaving(point);
    }
  }

  /**
   * Runs on the selector thread at the end of run(). It closes the channels of any keys still in
   * the selected set, then the connection and the selector, ignoring close failures so the
   * remaining steps still run. It then marks the instance as not running and logs the termination
   * with thread name and id.
   */
  private void terminate()
  {
    JoinPoint point = Factory.makeJP(jpTerminate, this, this);
    try {
      TraceLogAspect.aspectOf().logEntering(point);
      try {
        TraceLogAspect.aspectOf().increaseIndent();
        JoinPoint call;
        // Without a selector there is nothing to close, and only the flag and the log line are
        // handled.
        if (this.selector != null)
        {
          Selector target = this.selector;
          call = Factory.makeJP(jpTerminateSelectedKeys, this, target);
          Set<SelectionKey> keys;
          try {
            // Keys stay in this set only when a key handler threw before run() got through the
            // whole set; otherwise the set is empty and the loop below goes straight to closing.
            keys = target.selectedKeys();
          } catch (Throwable e) {
            ExceptionLogAspect.aspectOf().logException(call, e);
            throw e;
          }
          call = Factory.makeJP(jpTerminateIterator, this, keys);
          Iterator<SelectionKey> iterator;
          try {
            iterator = keys.iterator();
          } catch (Throwable e) {
            ExceptionLogAspect.aspectOf().logException(call, e);
            throw e;
          }
          while (true)
          {
            call = Factory.makeJP(jpTerminateHasNext, this, iterator);
            boolean hasNext;
            try {
              hasNext = iterator.hasNext();
            } catch (Throwable e) {
              ExceptionLogAspect.aspectOf().logException(call, e);
              throw e;
            }
            if (!hasNext) {
              // The loop in run() empties the selected set, so the connected channel is closed
              // here directly.
              try {
                // connect() sets the channel field before it opens the selector, so the field is
                // set whenever a selector exists.
                this.socketChannel.close();
              } catch (IOException closeError) {
              }
              try {
                Selector closing = this.selector;
                call = Factory.makeJP(jpSelectorClose, this, closing);
                try {
                  // Closing the selector deregisters every channel still registered with it.
                  closing.close();
                } catch (Throwable e) {
                  ExceptionLogAspect.aspectOf().logException(call, e);
                  throw e;
                }
              } catch (IOException closeError) {
              }
              break;
            }
            try
            {
              // Each remaining selected key has its channel closed and is then removed. An
              // IOException from close skips only that key's removal, and the loop goes on with
              // the next key.
              call = Factory.makeJP(jpTerminateNext, this, iterator);
              SelectionKey key;
              try {
                key = iterator.next();
              } catch (Throwable e) {
                ExceptionLogAspect.aspectOf().logException(call, e);
                throw e;
              }
              call = Factory.makeJP(jpTerminateChannel, this, key);
              SelectableChannel channel;
              try {
                channel = key.channel();
              } catch (Throwable e) {
                ExceptionLogAspect.aspectOf().logException(call, e);
                throw e;
              }
              SocketChannel socket = (SocketChannel)channel;
              call = Factory.makeJP(jpTerminateChannelClose, this, socket);
              try {
                socket.close();
              } catch (Throwable e) {
                ExceptionLogAspect.aspectOf().logException(call, e);
                throw e;
              }
              call = Factory.makeJP(jpTerminateRemove, this, iterator);
              try {
                iterator.remove();
              } catch (Throwable e) {
                ExceptionLogAspect.aspectOf().logException(call, e);
                throw e;
              }
            } catch (IOException closeError) {
            }
          }
        }
        // Cleared before logging, so every invokeLater() call from now on, and with it write(),
        // queues nothing.
        this.running = false;
        // Same log line shape as the other messages: fixed text, thread name, separator, thread
        // id.
        StringBuilder buffer = new StringBuilder();
        String text = "Terminated execution :";
        call = Factory.makeJP(jpTerminateLogAppendText, this, buffer, text);
        StringBuilder withText;
        try {
          withText = buffer.append(text);
        } catch (Throwable e) {
          ExceptionLogAspect.aspectOf().logException(call, e);
          throw e;
        }
        call = Factory.makeJP(jpTerminateLogCurrentThread, this, null);
        Thread thread;
        try {
          thread = Thread.currentThread();
        } catch (Throwable e) {
          ExceptionLogAspect.aspectOf().logException(call, e);
          throw e;
        }
        call = Factory.makeJP(jpTerminateLogGetName, this, thread);
        String name;
        try {
          name = thread.getName();
        } catch (Throwable e) {
          ExceptionLogAspect.aspectOf().logException(call, e);
          throw e;
        }
        call = Factory.makeJP(jpTerminateLogAppendName, this, withText, name);
        StringBuilder withName;
        try {
          withName = withText.append(name);
        } catch (Throwable e) {
          ExceptionLogAspect.aspectOf().logException(call, e);
          throw e;
        }
        String separator = " :";
        call = Factory.makeJP(jpTerminateLogAppendSeparator, this, withName, separator);
        StringBuilder withSeparator;
        try {
          withSeparator = withName.append(separator);
        } catch (Throwable e) {
          ExceptionLogAspect.aspectOf().logException(call, e);
          throw e;
        }
        call = Factory.makeJP(jpTerminateLogCurrentThreadForId, this, null);
        Thread idThread;
        try {
          idThread = Thread.currentThread();
        } catch (Throwable e) {
          ExceptionLogAspect.aspectOf().logException(call, e);
          throw e;
        }
        call = Factory.makeJP(jpTerminateLogGetId, this, idThread);
        long id;
        try {
          id = idThread.getId();
        } catch (Throwable e) {
          ExceptionLogAspect.aspectOf().logException(call, e);
          throw e;
        }
        call = Factory.makeJP(jpTerminateLogAppendId, this, withSeparator, Conversions.longObject(id));
        StringBuilder withId;
        try {
          withId = withSeparator.append(id);
        } catch (Throwable e) {
          ExceptionLogAspect.aspectOf().logException(call, e);
          throw e;
        }
        call = Factory.makeJP(jpTerminateLogToString, this, withId);
        String message;
        try {
          message = withId.toString();
        } catch (Throwable e) {
          ExceptionLogAspect.aspectOf().logException(call, e);
          throw e;
        }
        call = Factory.makeJP(jpTerminateLog, this, this, message);
        try {
          // The termination text goes to logNetworkConnection as the last step.
          logNetworkConnection(message);
        } catch (Throwable e) {
          ExceptionLogAspect.aspectOf().logException(call, e);
          throw e;
        }
      } finally {
        TraceLogAspect.aspectOf().decreaseIndent();
      }
    } finally {
      TraceLogAspect.aspectOf().logLeaving(point);
    }
  }

  /**
   * Only stores settings and creates the buffers and the UTF-8 decoder; no socket or selector
   * exists until connect(). The host is not resolved here, so a bad name only shows up when
   * connect() runs.
   */
  public AsynchronousSocketChannel(String serverIP, int serverPort)
  {
    JoinPoint point = Factory.makeJP(jpConstructor, this, this, serverIP, Conversions.intObject(serverPort));
    try {
      TraceLogAspect.aspectOf().logEntering(point);
      try {
        TraceLogAspect.aspectOf().increaseIndent();
        // The capacity of 32 only sizes the first backing array; the list grows as needed.
        this.pendingTasks = new ArrayList<>(32);

        this.selectTimeout = 1000;

        this.bufferSize = 512;

        String charsetName = "UTF-8";
        JoinPoint call = Factory.makeJP(jpForName, this, null, charsetName);
        Charset utf8;
        try {
          // Charset.forName throws an unchecked exception for an unknown name; with UTF-8, which
          // every Java platform supports, construction goes on.
          utf8 = Charset.forName(charsetName);
        } catch (Throwable e) {
          ExceptionLogAspect.aspectOf().logException(call, e);
          throw e;
        }
        this.charset = utf8;

        call = Factory.makeJP(jpNewDecoder, this, this.charset);
        CharsetDecoder newDecoder;
        try {
          // The decoder belongs to this instance and is used for every incoming chunk.
          newDecoder = this.charset.newDecoder();
        } catch (Throwable e) {
          ExceptionLogAspect.aspectOf().logException(call, e);
          throw e;
        }
        this.decoder = newDecoder;

        // Left false until connect() succeeds, so a run() started early returns at once.
        this.running = false;

        this.inputBuffer = new StringBuilder();

        this.outputBuffer = new StringBuilder();

        this.serverHostName = serverIP;

        this.portNumber = serverPort;
      } finally {
        TraceLogAspect.aspectOf().decreaseIndent();
      }
    } finally {
      TraceLogAspect.aspectOf().logLeaving(point);
    }
  }

  /**
   * Sets up the connection in an order the rest of the class depends on: a blocking connect, then
   * a selector, then non-blocking mode, which a channel must have before it can be registered.
   * running is set only after all three succeed. Registration for reading is queued as a task
   * because only the selector thread may register. A failure in any of the first three steps
   * closes what was opened so far and rethrows the exception.
   */
  public void connect()
    throws IOException
  {
    JoinPoint point = Factory.makeJP(jpConnect, this, this);
    try {
      TraceLogAspect.aspectOf().logEntering(point);
      try {
        TraceLogAspect.aspectOf().increaseIndent();
        JoinPoint call = Factory.makeJP(jpConfigureSocketChannelCall, this, this);
        SocketChannel configured;
        try {
          configured = configureSocketChannel();
        } catch (Throwable e) {
          ExceptionLogAspect.aspectOf().logException(call, e);
          throw e;
        }
        this.socketChannel = configured;

        SocketChannel connecting = this.socketChannel;
        // Building the address resolves the host name; a name that cannot be resolved makes the
        // connect call below fail, and that channel is then closed.
        InetSocketAddress socketAddress = new InetSocketAddress(this.serverHostName, this.portNumber);
        call = Factory.makeJP(jpChannelConnect, this, connecting, socketAddress);
        try {
          connecting.connect(socketAddress);
        } catch (Throwable e) {
          ExceptionLogAspect.aspectOf().logException(call, e);
          closeQuietly(connecting);
          throw e;
        }

        call = Factory.makeJP(jpSelectorOpen, this, null);
        Selector opened;
        try {
          // Opened only after the connection stands, so a failed connect never leaves a selector
          // behind.
          opened = Selector.open();
        } catch (Throwable e) {
          ExceptionLogAspect.aspectOf().logException(call, e);
          closeQuietly(this.socketChannel);
          throw e;
        }
        this.selector = opened;

        SocketChannel connected = this.socketChannel;
        call = Factory.makeJP(jpConnectConfigureBlocking, this, connected, Conversions.booleanObject(false));
        try {
          // Registration with a selector needs a non-blocking channel, so this step must come
          // before the read registration task runs.
          connected.configureBlocking(false);
        } catch (Throwable e) {
          ExceptionLogAspect.aspectOf().logException(call, e);
          closeQuietly(connected);
          // Both the channel and the just-opened selector are closed so nothing from this attempt
          // stays open.
          closeQuietly(this.selector);
          throw e;
        }

        // Set before the task is queued; invokeLater() would drop it otherwise.
        this.running = true;

        // registers the channel for reading once the selector thread runs
        Runnable connectTask = new Runnable()
        {
          // Join point descriptions for this task's construction, its run and the calls it makes,
          // filled once when the task class is loaded.
          private static JoinPoint.StaticPart jpInit, jpAccessSocketChannelCall, jpAccessAddChannelInterestNowCall,
              jpLogAppendText, jpLogCurrentThread, jpLogGetName, jpLogAppendName, jpLogAppendSeparator,
              jpLogCurrentThreadForId, jpLogGetId, jpLogAppendId, jpLogToString, jpLog, jpStopCall, jpRun;

          static {
            initJoinPoints();
          }

          {
            // The instance initializer only traces the task's construction; the task holds no
            // state beyond its outer instance.
            JoinPoint init = Factory.makeJP(jpInit, this, this, AsynchronousSocketChannel.this);
            try {
              TraceLogAspect.aspectOf().logEntering(init);
              try {
                TraceLogAspect.aspectOf().increaseIndent();
              } finally {
                TraceLogAspect.aspectOf().decreaseIndent();
              }
            } finally {
              TraceLogAspect.aspectOf().logLeaving(init);
            }
          }

          @Override
          public void run()
          {
            // Runs on the selector thread from doInvocations(), so the registration below passes
            // the thread check. Read interest is the only interest until a write task changes it.
            JoinPoint point = Factory.makeJP(jpRun, this, this);
            try {
              TraceLogAspect.aspectOf().logEntering(point);
              try {
                TraceLogAspect.aspectOf().increaseIndent();
                JoinPoint call;
                try
                {
                  AsynchronousSocketChannel outer = AsynchronousSocketChannel.this;
                  call = Factory.makeJP(jpAccessSocketChannelCall, this, null, outer);
                  SocketChannel channel;
                  try {
                    // Reads the connection field of the outer instance, which connect() set before
                    // queuing this task.
                    channel = accessSocketChannel(outer);
                  } catch (Throwable e) {
                    ExceptionLogAspect.aspectOf().logException(call, e);
                    throw e;
                  }
                  call = Factory.makeJP(jpAccessAddChannelInterestNowCall, this, null,
                      new Object[] { outer, channel, Conversions.intObject(1) });
                  try {
                    accessAddChannelInterestNow(outer, channel, 1);
                  } catch (Throwable e) {
                    ExceptionLogAspect.aspectOf().logException(call, e);
                    throw e;
                  }
                }
                catch (IOException registerError)
                {
                  // Registration throws IOException when the channel is already closed or the
                  // thread check fails. Either way the failure is logged and stop() queues the
                  // stop task, which runs later in the same doInvocations() pass because the list
                  // size is read again each step.
                  AsynchronousSocketChannel outer = AsynchronousSocketChannel.this;
                  StringBuilder buffer = new StringBuilder();
                  String text = "Problem during read from socket channel, channel closed ";
                  call = Factory.makeJP(jpLogAppendText, this, buffer, text);
                  StringBuilder withText;
                  try {
                    withText = buffer.append(text);
                  } catch (Throwable e) {
                    ExceptionLogAspect.aspectOf().logException(call, e);
                    throw e;
                  }
                  call = Factory.makeJP(jpLogCurrentThread, this, null);
                  Thread thread;
                  try {
                    thread = Thread.currentThread();
                  } catch (Throwable e) {
                    ExceptionLogAspect.aspectOf().logException(call, e);
                    throw e;
                  }
                  call = Factory.makeJP(jpLogGetName, this, thread);
                  String name;
                  try {
                    name = thread.getName();
                  } catch (Throwable e) {
                    ExceptionLogAspect.aspectOf().logException(call, e);
                    throw e;
                  }
                  call = Factory.makeJP(jpLogAppendName, this, withText, name);
                  StringBuilder withName;
                  try {
                    withName = withText.append(name);
                  } catch (Throwable e) {
                    ExceptionLogAspect.aspectOf().logException(call, e);
                    throw e;
                  }
                  String separator = " :";
                  call = Factory.makeJP(jpLogAppendSeparator, this, withName, separator);
                  StringBuilder withSeparator;
                  try {
                    withSeparator = withName.append(separator);
                  } catch (Throwable e) {
                    ExceptionLogAspect.aspectOf().logException(call, e);
                    throw e;
                  }
                  call = Factory.makeJP(jpLogCurrentThreadForId, this, null);
                  Thread idThread;
                  try {
                    idThread = Thread.currentThread();
                  } catch (Throwable e) {
                    ExceptionLogAspect.aspectOf().logException(call, e);
                    throw e;
                  }
                  call = Factory.makeJP(jpLogGetId, this, idThread);
                  long id;
                  try {
                    id = idThread.getId();
                  } catch (Throwable e) {
                    ExceptionLogAspect.aspectOf().logException(call, e);
                    throw e;
                  }
                  call = Factory.makeJP(jpLogAppendId, this, withSeparator, Conversions.longObject(id));
                  StringBuilder withId;
                  try {
                    withId = withSeparator.append(id);
                  } catch (Throwable e) {
                    ExceptionLogAspect.aspectOf().logException(call, e);
                    throw e;
                  }
                  call = Factory.makeJP(jpLogToString, this, withId);
                  String message;
                  try {
                    message = withId.toString();
                  } catch (Throwable e) {
                    ExceptionLogAspect.aspectOf().logException(call, e);
                    throw e;
                  }
                  call = Factory.makeJP(jpLog, this, outer, message);
                  try {
                    outer.logNetworkConnection(message);
                  } catch (Throwable e) {
                    ExceptionLogAspect.aspectOf().logException(call, e);
                    throw e;
                  }
                  call = Factory.makeJP(jpStopCall, this, AsynchronousSocketChannel.this);
                  try {
                    // On the selector thread with looping true, this queues the stop task; the
                    // loop then ends and terminate() closes everything.
                    AsynchronousSocketChannel.this.stop();
                  } catch (Throwable e) {
                    ExceptionLogAspect.aspectOf().logException(call, e);
                    throw e;
                  }
                }
              } finally {
                TraceLogAspect.aspectOf().decreaseIndent();
              }
            } finally {
              TraceLogAspect.aspectOf().logLeaving(point);
            }
          }

          // Builds this task's join point descriptions once, from its static initializer; the
          // strings name the task class and the outer methods it calls.
          private static void initJoinPoints()
          {
            // the lexical class is this anonymous class
            Factory factory = new Factory("AsynchronousSocketChannel.java", MethodHandles.lookup().lookupClass());
            jpInit = factory.makeSJP("constructor-execution", factory.makeConstructorSig("0", "com.dorvaren.unityclient.desktop.framework.network.tcp.AsynchronousSocketChannel$1", "com.dorvaren.unityclient.desktop.framework.network.tcp.AsynchronousSocketChannel", "arg0", ""), 184);
            jpAccessSocketChannelCall = factory.makeSJP("method-call", factory.makeMethodSig("1008", "access$0", "com.dorvaren.unityclient.desktop.framework.network.tcp.AsynchronousSocketChannel", "com.dorvaren.unityclient.desktop.framework.network.tcp.AsynchronousSocketChannel", "arg0", "", "java.nio.channels.SocketChannel"), 188);
            jpLogAppendId = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "long", "arg0", "", "java.lang.StringBuilder"), 191);
            jpLogToString = factory.makeSJP("method-call", factory.makeMethodSig("1", "toString", "java.lang.StringBuilder", "", "", "", "java.lang.String"), 191);
            jpLog = factory.makeSJP("method-call", factory.makeMethodSig("1", "logNetworkConnection", "com.dorvaren.unityclient.desktop.framework.network.tcp.AsynchronousSocketChannel", "java.lang.String", "message", "", "void"), 191);
            jpStopCall = factory.makeSJP("method-call", factory.makeMethodSig("1", "stop", "com.dorvaren.unityclient.desktop.framework.network.tcp.AsynchronousSocketChannel", "", "", "", "void"), 192);
            jpRun = factory.makeSJP("method-execution", factory.makeMethodSig("1", "run", "com.dorvaren.unityclient.desktop.framework.network.tcp.AsynchronousSocketChannel$1", "", "", "", "void"), 186);
            jpAccessAddChannelInterestNowCall = factory.makeSJP("method-call", factory.makeMethodSig("1008", "access$1", "com.dorvaren.unityclient.desktop.framework.network.tcp.AsynchronousSocketChannel", "com.dorvaren.unityclient.desktop.framework.network.tcp.AsynchronousSocketChannel:java.nio.channels.SelectableChannel:int", "arg0:arg1:arg2", "java.io.IOException", "void"), 188);
            jpLogAppendText = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 190);
            jpLogCurrentThread = factory.makeSJP("method-call", factory.makeMethodSig("109", "currentThread", "java.lang.Thread", "", "", "", "java.lang.Thread"), 191);
            jpLogGetName = factory.makeSJP("method-call", factory.makeMethodSig("11", "getName", "java.lang.Thread", "", "", "", "java.lang.String"), 191);
            jpLogAppendName = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 191);
            jpLogAppendSeparator = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 191);
            jpLogCurrentThreadForId = factory.makeSJP("method-call", factory.makeMethodSig("109", "currentThread", "java.lang.Thread", "", "", "", "java.lang.Thread"), 191);
            jpLogGetId = factory.makeSJP("method-call", factory.makeMethodSig("1", "getId", "java.lang.Thread", "", "", "", "long"), 191);
          }
        };
        // Queued even when run() has not started yet; the task waits in the list until the first
        // doInvocations() of the loop.
        call = Factory.makeJP(jpConnectInvokeLater, this, this, connectTask);
        try {
          invokeLater(connectTask);
        } catch (Throwable e) {
          ExceptionLogAspect.aspectOf().logException(call, e);
          throw e;
        }
      } finally {
        TraceLogAspect.aspectOf().decreaseIndent();
      }
    } finally {
      TraceLogAspect.aspectOf().logLeaving(point);
    }
  }

  /**
   * Closes a channel or selector on a failed connect. A close failure is ignored so that the
   * original exception reaches the caller.
   */
  private static void closeQuietly(Closeable closeable)
  {
    try {
      closeable.close();
    } catch (IOException closeError) {
    }
  }

  /**
   * Turns the calling thread into the selector thread and loops until looping is cleared: run
   * queued tasks, wait up to 1000 ms in select, then remove and handle each ready key. Any
   * Exception from a step ends the loop, after which terminate() closes the connection and
   * selector. An Error is not caught and leaves without calling terminate(). Nothing happens
   * unless connect() has succeeded, and a call after terminate() does nothing because running is
   * then false.
   */
  @Override
  public void run()
  {
    JoinPoint point = Factory.makeJP(jpRun, this, this);
    try {
      TraceLogAspect.aspectOf().logEntering(point);
      try {
        TraceLogAspect.aspectOf().increaseIndent();
        if (this.running) {
          JoinPoint call = Factory.makeJP(jpRunCurrentThread, this, null);
          Thread current;
          try {
            current = Thread.currentThread();
          } catch (Throwable e) {
            ExceptionLogAspect.aspectOf().logException(call, e);
            throw e;
          }
          // Recorded before any task runs, since the registration task queued by connect() checks
          // it.
          this.selectorThread = current;
          try
          {
            // Set here rather than in connect(), so a stop() called before the loop starts finds
            // looping false and does nothing.
            this.looping = true;
            while (this.looping)
            {
              call = Factory.makeJP(jpDoInvocationsCall, this, this);
              try {
                // Tasks run before select, so the read registration queued by connect() is in
                // place before the first wait.
                doInvocations();
              } catch (Throwable e) {
                ExceptionLogAspect.aspectOf().logException(call, e);
                throw e;
              }

              Selector waiting = this.selector;
              call = Factory.makeJP(jpSelect, this, waiting, Conversions.longObject(1000L));
              try {
                // Returns when a key is ready, when invokeLater() or the stop task calls wakeup,
                // or after 1000 ms; the count it returns is not needed because the selected set is
                // read directly.
                waiting.select(1000L);
              } catch (Throwable e) {
                ExceptionLogAspect.aspectOf().logException(call, e);
                throw e;
              }

              Selector selected = this.selector;
              call = Factory.makeJP(jpRunSelectedKeys, this, selected);
              Set<SelectionKey> readyKeys;
              try {
                // The selected set belongs to the selector and keeps its keys until they are
                // removed from it.
                readyKeys = selected.selectedKeys();
              } catch (Throwable e) {
                ExceptionLogAspect.aspectOf().logException(call, e);
                throw e;
              }

              call = Factory.makeJP(jpRunIterator, this, readyKeys);
              Iterator<SelectionKey> keyIterator;
              try {
                keyIterator = readyKeys.iterator();
              } catch (Throwable e) {
                ExceptionLogAspect.aspectOf().logException(call, e);
                throw e;
              }

              while (true)
              {
                call = Factory.makeJP(jpRunHasNext, this, keyIterator);
                boolean hasNext;
                try {
                  hasNext = keyIterator.hasNext();
                } catch (Throwable e) {
                  ExceptionLogAspect.aspectOf().logException(call, e);
                  throw e;
                }
                if (!hasNext) {
                  break;
                }
                call = Factory.makeJP(jpRunNext, this, keyIterator);
                SelectionKey key;
                try {
                  key = keyIterator.next();
                } catch (Throwable e) {
                  ExceptionLogAspect.aspectOf().logException(call, e);
                  throw e;
                }
                call = Factory.makeJP(jpRunRemove, this, keyIterator);
                try {
                  // Each key is removed before it is handled; the selector never removes keys from
                  // this set itself, so a key left in it would be handled again after the next
                  // select.
                  keyIterator.remove();
                } catch (Throwable e) {
                  ExceptionLogAspect.aspectOf().logException(call, e);
                  throw e;
                }
                call = Factory.makeJP(jpProcessSelectionCall, this, this, key);
                try {
                  // An exception from a handler ends the loop with the rest of this set unhandled;
                  // terminate() closes those keys' channels.
                  processSelection(key);
                } catch (Throwable e) {
                  ExceptionLogAspect.aspectOf().logException(call, e);
                  throw e;
                }
              }
            }
          } catch (Exception loopError) {
          }
          // Also cleared on the exception path, so stop() and write tasks see the loop as ended.
          this.looping = false;
          call = Factory.makeJP(jpTerminateCall, this, this);
          try {
            // Runs on this thread after the loop has ended, whatever the reason it ended.
            terminate();
          } catch (Throwable e) {
            ExceptionLogAspect.aspectOf().logException(call, e);
            throw e;
          }
        }
      } finally {
        TraceLogAspect.aspectOf().decreaseIndent();
      }
    } finally {
      TraceLogAspect.aspectOf().logLeaving(point);
    }
  }

  /**
   * Queues the message for sending and returns at once; it can be called from any thread. The task
   * runs later on the selector thread, drops the message if the loop has ended, and otherwise
   * appends it to the output buffer and switches the key to write interest. Nothing is queued
   * while running is false.
   */
  public void write(String message)
  {
    JoinPoint point = Factory.makeJP(jpWrite, this, this, message);
    try {
      TraceLogAspect.aspectOf().logEntering(point);
      try {
        TraceLogAspect.aspectOf().increaseIndent();
        Runnable writeTask = new Runnable()
        {
          private static JoinPoint.StaticPart jpInit, jpAccessLoopingCall, jpAccessOutputBufferCall, jpOutputAppend,
              jpAccessSocketChannelCall, jpAccessAddChannelInterestNowCall, jpRun;

          static {
            initJoinPoints();
          }

          {
            // The message is captured by the task; the instance initializer only traces the
            // construction.
            JoinPoint init = Factory.makeJP(jpInit, this, this, AsynchronousSocketChannel.this, message);
            try {
              TraceLogAspect.aspectOf().logEntering(init);
              try {
                TraceLogAspect.aspectOf().increaseIndent();
              } finally {
                TraceLogAspect.aspectOf().decreaseIndent();
              }
            } finally {
              TraceLogAspect.aspectOf().logLeaving(init);
            }
          }

          @Override
          public void run()
          {
            JoinPoint point = Factory.makeJP(jpRun, this, this);
            try {
              TraceLogAspect.aspectOf().logEntering(point);
              try {
                TraceLogAspect.aspectOf().increaseIndent();
                // An IOException from the registration is discarded. The message then stays in the
                // output buffer and goes out with the next write task whose registration succeeds.
                try
                {
                  AsynchronousSocketChannel outer = AsynchronousSocketChannel.this;
                  JoinPoint call = Factory.makeJP(jpAccessLoopingCall, this, null, outer);
                  boolean isLooping;
                  try {
                    isLooping = accessLooping(outer);
                  } catch (Throwable e) {
                    ExceptionLogAspect.aspectOf().logException(call, e);
                    throw e;
                  }
                  // looping is read when the task runs, not when write() was called, so a message
                  // whose task was queued before the stop task is still appended.
                  if (isLooping)
                  {
                    call = Factory.makeJP(jpAccessOutputBufferCall, this, null, outer);
                    StringBuilder output;
                    try {
                      output = accessOutputBuffer(outer);
                    } catch (Throwable e) {
                      ExceptionLogAspect.aspectOf().logException(call, e);
                      throw e;
                    }
                    call = Factory.makeJP(jpOutputAppend, this, output, message);
                    try {
                      // Appends to the shared output buffer on the selector thread, the only
                      // thread that touches it.
                      output.append(message);
                    } catch (Throwable e) {
                      ExceptionLogAspect.aspectOf().logException(call, e);
                      throw e;
                    }

                    call = Factory.makeJP(jpAccessSocketChannelCall, this, null, outer);
                    SocketChannel channel;
                    try {
                      channel = accessSocketChannel(outer);
                    } catch (Throwable e) {
                      ExceptionLogAspect.aspectOf().logException(call, e);
                      throw e;
                    }
                    // interest 4 is OP_WRITE: flush the output buffer when writable
                    call = Factory.makeJP(jpAccessAddChannelInterestNowCall, this, null,
                        new Object[] { outer, channel, Conversions.intObject(4) });
                    try {
                      // From here processWrite() handles the next writable event, and reads are
                      // not reported until it switches the key back.
                      accessAddChannelInterestNow(outer, channel, 4);
                    } catch (Throwable e) {
                      ExceptionLogAspect.aspectOf().logException(call, e);
                      throw e;
                    }
                  }
                }
                catch (IOException registerError)
                {
                }
              } finally {
                TraceLogAspect.aspectOf().decreaseIndent();
              }
            } finally {
              TraceLogAspect.aspectOf().logLeaving(point);
            }
          }

          // Builds this task's join point descriptions once, from its static initializer; the
          // strings name the task class and the outer helpers it calls.
          private static void initJoinPoints()
          {
            // the lexical class is this anonymous class
            Factory factory = new Factory("AsynchronousSocketChannel.java", MethodHandles.lookup().lookupClass());
            jpInit = factory.makeSJP("constructor-execution", factory.makeConstructorSig("0", "com.dorvaren.unityclient.desktop.framework.network.tcp.AsynchronousSocketChannel$2", "com.dorvaren.unityclient.desktop.framework.network.tcp.AsynchronousSocketChannel:java.lang.String", "arg0:arg1", ""), 226);
            jpAccessLoopingCall = factory.makeSJP("method-call", factory.makeMethodSig("1008", "access$2", "com.dorvaren.unityclient.desktop.framework.network.tcp.AsynchronousSocketChannel", "com.dorvaren.unityclient.desktop.framework.network.tcp.AsynchronousSocketChannel", "arg0", "", "boolean"), 230);
            jpAccessOutputBufferCall = factory.makeSJP("method-call", factory.makeMethodSig("1008", "access$3", "com.dorvaren.unityclient.desktop.framework.network.tcp.AsynchronousSocketChannel", "com.dorvaren.unityclient.desktop.framework.network.tcp.AsynchronousSocketChannel", "arg0", "", "java.lang.StringBuilder"), 231);
            jpOutputAppend = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 231);
            jpAccessSocketChannelCall = factory.makeSJP("method-call", factory.makeMethodSig("1008", "access$0", "com.dorvaren.unityclient.desktop.framework.network.tcp.AsynchronousSocketChannel", "com.dorvaren.unityclient.desktop.framework.network.tcp.AsynchronousSocketChannel", "arg0", "", "java.nio.channels.SocketChannel"), 232);
            jpAccessAddChannelInterestNowCall = factory.makeSJP("method-call", factory.makeMethodSig("1008", "access$1", "com.dorvaren.unityclient.desktop.framework.network.tcp.AsynchronousSocketChannel", "com.dorvaren.unityclient.desktop.framework.network.tcp.AsynchronousSocketChannel:java.nio.channels.SelectableChannel:int", "arg0:arg1:arg2", "java.io.IOException", "void"), 232);
            jpRun = factory.makeSJP("method-execution", factory.makeMethodSig("1", "run", "com.dorvaren.unityclient.desktop.framework.network.tcp.AsynchronousSocketChannel$2", "", "", "", "void"), 228);
          }
        };
        JoinPoint call = Factory.makeJP(jpWriteInvokeLater, this, this, writeTask);
        try {
          invokeLater(writeTask);
        } catch (Throwable e) {
          ExceptionLogAspect.aspectOf().logException(call, e);
          throw e;
        }
      } finally {
        TraceLogAspect.aspectOf().decreaseIndent();
      }
    } finally {
      TraceLogAspect.aspectOf().logLeaving(point);
    }
  }

  /**
   * Asks the loop to end; it may be called from any thread and does nothing unless the loop is
   * running. It logs who stopped the channel and queues a task that clears looping and wakes the
   * selector, so the loop finishes its current pass and terminate() runs on the selector thread.
   * Calling it twice before the loop ends queues two stop tasks, and the second only clears the
   * flag again.
   */
  public void stop()
  {
    JoinPoint point = Factory.makeJP(jpStop, this, this);
    try {
      TraceLogAspect.aspectOf().logEntering(point);
      try {
        TraceLogAspect.aspectOf().increaseIndent();
        if (this.looping)
        {
          // The log line names the calling thread, which may be a caller's thread or the selector
          // thread itself.
          StringBuilder buffer = new StringBuilder();
          String text = "Socket channel closed by :";
          JoinPoint call = Factory.makeJP(jpStopLogAppendText, this, buffer, text);
          StringBuilder withText;
          try {
            withText = buffer.append(text);
          } catch (Throwable e) {
            ExceptionLogAspect.aspectOf().logException(call, e);
            throw e;
          }
          call = Factory.makeJP(jpStopLogCurrentThread, this, null);
          Thread thread;
          try {
            thread = Thread.currentThread();
          } catch (Throwable e) {
            ExceptionLogAspect.aspectOf().logException(call, e);
            throw e;
          }
          call = Factory.makeJP(jpStopLogGetName, this, thread);
          String name;
          try {
            name = thread.getName();
          } catch (Throwable e) {
            ExceptionLogAspect.aspectOf().logException(call, e);
            throw e;
          }
          call = Factory.makeJP(jpStopLogAppendName, this, withText, name);
          StringBuilder withName;
          try {
            withName = withText.append(name);
          } catch (Throwable e) {
            ExceptionLogAspect.aspectOf().logException(call, e);
            throw e;
          }
          String separator = " :";
          call = Factory.makeJP(jpStopLogAppendSeparator, this, withName, separator);
          StringBuilder withSeparator;
          try {
            withSeparator = withName.append(separator);
          } catch (Throwable e) {
            ExceptionLogAspect.aspectOf().logException(call, e);
            throw e;
          }
          call = Factory.makeJP(jpStopLogCurrentThreadForId, this, null);
          Thread idThread;
          try {
            idThread = Thread.currentThread();
          } catch (Throwable e) {
            ExceptionLogAspect.aspectOf().logException(call, e);
            throw e;
          }
          call = Factory.makeJP(jpStopLogGetId, this, idThread);
          long id;
          try {
            id = idThread.getId();
          } catch (Throwable e) {
            ExceptionLogAspect.aspectOf().logException(call, e);
            throw e;
          }
          call = Factory.makeJP(jpStopLogAppendId, this, withSeparator, Conversions.longObject(id));
          StringBuilder withId;
          try {
            withId = withSeparator.append(id);
          } catch (Throwable e) {
            ExceptionLogAspect.aspectOf().logException(call, e);
            throw e;
          }
          call = Factory.makeJP(jpStopLogToString, this, withId);
          String message;
          try {
            message = withId.toString();
          } catch (Throwable e) {
            ExceptionLogAspect.aspectOf().logException(call, e);
            throw e;
          }
          call = Factory.makeJP(jpStopLog, this, this, message);
          try {
            // The message is logged before the stop task is queued, so it appears even if the loop
            // ends first for another reason.
            logNetworkConnection(message);
          } catch (Throwable e) {
            ExceptionLogAspect.aspectOf().logException(call, e);
            throw e;
          }
          // ends the selector loop from within the selector thread
          Runnable stopTask = new Runnable()
          {
            // Clearing the flag inside a task means tasks queued earlier, such as pending writes,
            // still run before the loop ends.
            private static JoinPoint.StaticPart jpInit, jpAccessSetLoopingCall, jpAccessSelectorCall, jpWakeup, jpRun;

            static {
              initJoinPoints();
            }

            {
              JoinPoint init = Factory.makeJP(jpInit, this, this, AsynchronousSocketChannel.this);
              try {
                TraceLogAspect.aspectOf().logEntering(init);
                try {
                  TraceLogAspect.aspectOf().increaseIndent();
                } finally {
                  TraceLogAspect.aspectOf().decreaseIndent();
                }
              } finally {
                TraceLogAspect.aspectOf().logLeaving(init);
              }
            }

            @Override
            public void run()
            {
              JoinPoint point = Factory.makeJP(jpRun, this, this);
              try {
                TraceLogAspect.aspectOf().logEntering(point);
                try {
                  TraceLogAspect.aspectOf().increaseIndent();
                  AsynchronousSocketChannel outer = AsynchronousSocketChannel.this;
                  JoinPoint call = Factory.makeJP(jpAccessSetLoopingCall, this, null, outer,
                      Conversions.booleanObject(false));
                  try {
                    // Cleared on the selector thread between two steps of the loop, so the while
                    // test after this pass sees it.
                    accessSetLooping(outer, false);
                  } catch (Throwable e) {
                    ExceptionLogAspect.aspectOf().logException(call, e);
                    throw e;
                  }

                  call = Factory.makeJP(jpAccessSelectorCall, this, null, AsynchronousSocketChannel.this);
                  Selector target;
                  try {
                    target = accessSelector(AsynchronousSocketChannel.this);
                  } catch (Throwable e) {
                    ExceptionLogAspect.aspectOf().logException(call, e);
                    throw e;
                  }
                  call = Factory.makeJP(jpWakeup, this, target);
                  try {
                    // The wakeup makes the select that follows this pass return at once, so the
                    // loop sees the cleared flag without waiting out the full timeout.
                    target.wakeup();
                  } catch (Throwable e) {
                    ExceptionLogAspect.aspectOf().logException(call, e);
                    throw e;
                  }
                } finally {
                  TraceLogAspect.aspectOf().decreaseIndent();
                }
              } finally {
                TraceLogAspect.aspectOf().logLeaving(point);
              }
            }

            // Builds the stop task's join point descriptions once, from its static initializer.
            private static void initJoinPoints()
            {
              // the lexical class is this anonymous class
              Factory factory = new Factory("AsynchronousSocketChannel.java", MethodHandles.lookup().lookupClass());
              jpInit = factory.makeSJP("constructor-execution", factory.makeConstructorSig("0", "com.dorvaren.unityclient.desktop.framework.network.tcp.AsynchronousSocketChannel$3", "com.dorvaren.unityclient.desktop.framework.network.tcp.AsynchronousSocketChannel", "arg0", ""), 246);
              jpAccessSetLoopingCall = factory.makeSJP("method-call", factory.makeMethodSig("1008", "access$4", "com.dorvaren.unityclient.desktop.framework.network.tcp.AsynchronousSocketChannel", "com.dorvaren.unityclient.desktop.framework.network.tcp.AsynchronousSocketChannel:boolean", "arg0:arg1", "", "void"), 249);
              jpAccessSelectorCall = factory.makeSJP("method-call", factory.makeMethodSig("1008", "access$5", "com.dorvaren.unityclient.desktop.framework.network.tcp.AsynchronousSocketChannel", "com.dorvaren.unityclient.desktop.framework.network.tcp.AsynchronousSocketChannel", "arg0", "", "java.nio.channels.Selector"), 250);
              jpWakeup = factory.makeSJP("method-call", factory.makeMethodSig("401", "wakeup", "java.nio.channels.Selector", "", "", "", "java.nio.channels.Selector"), 250);
              jpRun = factory.makeSJP("method-execution", factory.makeMethodSig("1", "run", "com.dorvaren.unityclient.desktop.framework.network.tcp.AsynchronousSocketChannel$3", "", "", "", "void"), 248);
            }
          };
          call = Factory.makeJP(jpStopInvokeLater, this, this, stopTask);
          try {
            // Since the task is dropped while running is false, a stop() after terminate() logs
            // but queues nothing.
            invokeLater(stopTask);
          } catch (Throwable e) {
            ExceptionLogAspect.aspectOf().logException(call, e);
            throw e;
          }
        }
      } finally {
        TraceLogAspect.aspectOf().decreaseIndent();
      }
    } finally {
      TraceLogAspect.aspectOf().logLeaving(point);
    }
  }

  /**
   * Static helper through which the tasks read the outer instance's connection field; the call is
   * traced like any method and does no checks of its own.
   */
  static SocketChannel accessSocketChannel(AsynchronousSocketChannel owner)
  {
    JoinPoint point = Factory.makeJP(jpAccessSocketChannel, null, null, owner);
    try {
      TraceLogAspect.aspectOf().logEntering(point);
      try {
        TraceLogAspect.aspectOf().increaseIndent();
        return owner.socketChannel;
      } finally {
        TraceLogAspect.aspectOf().decreaseIndent();
      }
    } finally {
      TraceLogAspect.aspectOf().logLeaving(point);
    }
  }

  /**
   * Passes straight on to addChannelInterestNow(), so the selector-thread check and its
   * IOException apply unchanged to the tasks that use it.
   */
  static void accessAddChannelInterestNow(AsynchronousSocketChannel owner, SelectableChannel channel, int interestOps)
    throws IOException
  {
    JoinPoint point = Factory.makeJP(jpAccessAddChannelInterestNow, null, null,
        new Object[] { owner, channel, Conversions.intObject(interestOps) });
    try {
      TraceLogAspect.aspectOf().logEntering(point);
      try {
        TraceLogAspect.aspectOf().increaseIndent();
        JoinPoint call = Factory.makeJP(jpAccessAddChannelInterestNowCall, null, owner, channel,
            Conversions.intObject(interestOps));
        try {
          owner.addChannelInterestNow(channel, interestOps);
        } catch (Throwable e) {
          ExceptionLogAspect.aspectOf().logException(call, e);
          throw e;
        }
      } finally {
        TraceLogAspect.aspectOf().decreaseIndent();
      }
    } finally {
      TraceLogAspect.aspectOf().logLeaving(point);
    }
  }

  /**
   * Reads the volatile looping flag for the write task.
   */
  static boolean accessLooping(AsynchronousSocketChannel owner)
  {
    JoinPoint point = Factory.makeJP(jpAccessLooping, null, null, owner);
    try {
      TraceLogAspect.aspectOf().logEntering(point);
      try {
        TraceLogAspect.aspectOf().increaseIndent();
        return owner.looping;
      } finally {
        TraceLogAspect.aspectOf().decreaseIndent();
      }
    } finally {
      TraceLogAspect.aspectOf().logLeaving(point);
    }
  }

  /**
   * Hands out the output buffer itself, not a copy, so it may only be used on the selector thread,
   * as the write task does.
   */
  static StringBuilder accessOutputBuffer(AsynchronousSocketChannel owner)
  {
    JoinPoint point = Factory.makeJP(jpAccessOutputBuffer, null, null, owner);
    try {
      TraceLogAspect.aspectOf().logEntering(point);
      try {
        TraceLogAspect.aspectOf().increaseIndent();
        return owner.outputBuffer;
      } finally {
        TraceLogAspect.aspectOf().decreaseIndent();
      }
    } finally {
      TraceLogAspect.aspectOf().logLeaving(point);
    }
  }

  /**
   * Sets looping on the given instance; the stop task uses it to end the loop.
   */
  static void accessSetLooping(AsynchronousSocketChannel owner, boolean looping)
  {
    JoinPoint point = Factory.makeJP(jpAccessSetLooping, null, null, owner, Conversions.booleanObject(looping));
    try {
      TraceLogAspect.aspectOf().logEntering(point);
      try {
        TraceLogAspect.aspectOf().increaseIndent();
        owner.looping = looping;
      } finally {
        TraceLogAspect.aspectOf().decreaseIndent();
      }
    } finally {
      TraceLogAspect.aspectOf().logLeaving(point);
    }
  }

  /**
   * Returns the outer selector so the stop task can wake it.
   */
  static Selector accessSelector(AsynchronousSocketChannel owner)
  {
    JoinPoint point = Factory.makeJP(jpAccessSelector, null, null, owner);
    try {
      TraceLogAspect.aspectOf().logEntering(point);
      try {
        TraceLogAspect.aspectOf().increaseIndent();
        return owner.selector;
      } finally {
        TraceLogAspect.aspectOf().decreaseIndent();
      }
    } finally {
      TraceLogAspect.aspectOf().logLeaving(point);
    }
  }

  /**
   * Builds the join point descriptions for the outer class's methods and call sites once, from the
   * static initializer. The order of the assignments has no effect, since each one only fills its
   * own field.
   */
  private static void initJoinPoints()
  {
    // These descriptions are tied to this class; each anonymous task builds its own with its own
    // class.
    Factory factory = new Factory("AsynchronousSocketChannel.java", AsynchronousSocketChannel.class);
    jpPendingGet = factory.makeSJP("method-call", factory.makeMethodSig("601", "get", "java.util.List", "int", "arg0", "", "java.lang.Object"), 59);
    jpTaskRun = factory.makeSJP("method-call", factory.makeMethodSig("601", "run", "java.lang.Runnable", "", "", "", "void"), 60);
    jpProcessReadCall = factory.makeSJP("method-call", factory.makeMethodSig("2", "processRead", "com.dorvaren.unityclient.desktop.framework.network.tcp.AsynchronousSocketChannel", "java.nio.channels.SelectionKey", "key", "java.io.IOException", "void"), 78);
    jpRunIterator = factory.makeSJP("method-call", factory.makeMethodSig("601", "iterator", "java.util.Set", "", "", "", "java.util.Iterator"), 208);
    jpRunNext = factory.makeSJP("method-call", factory.makeMethodSig("601", "next", "java.util.Iterator", "", "", "", "java.lang.Object"), 210);
    jpRunRemove = factory.makeSJP("method-call", factory.makeMethodSig("601", "remove", "java.util.Iterator", "", "", "", "void"), 211);
    jpProcessSelectionCall = factory.makeSJP("method-call", factory.makeMethodSig("2", "processSelection", "com.dorvaren.unityclient.desktop.framework.network.tcp.AsynchronousSocketChannel", "java.nio.channels.SelectionKey", "key", "java.io.IOException", "void"), 212);
    jpRunHasNext = factory.makeSJP("method-call", factory.makeMethodSig("601", "hasNext", "java.util.Iterator", "", "", "", "boolean"), 209);
    jpTerminateCall = factory.makeSJP("method-call", factory.makeMethodSig("2", "terminate", "com.dorvaren.unityclient.desktop.framework.network.tcp.AsynchronousSocketChannel", "", "", "", "void"), 218);
    jpRun = factory.makeSJP("method-execution", factory.makeMethodSig("1", "run", "com.dorvaren.unityclient.desktop.framework.network.tcp.AsynchronousSocketChannel", "", "", "", "void"), 199);
    jpWriteInvokeLater = factory.makeSJP("method-call", factory.makeMethodSig("2", "invokeLater", "com.dorvaren.unityclient.desktop.framework.network.tcp.AsynchronousSocketChannel", "java.lang.Runnable", "run", "", "void"), 226);
    jpWrite = factory.makeSJP("method-execution", factory.makeMethodSig("1", "write", "com.dorvaren.unityclient.desktop.framework.network.tcp.AsynchronousSocketChannel", "java.lang.String", "message", "", "void"), 225);
    jpStopLogAppendText = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 245);
    jpIsWritable = factory.makeSJP("method-call", factory.makeMethodSig("11", "isWritable", "java.nio.channels.SelectionKey", "", "", "", "boolean"), 79);
    jpStopLogCurrentThread = factory.makeSJP("method-call", factory.makeMethodSig("109", "currentThread", "java.lang.Thread", "", "", "", "java.lang.Thread"), 245);
    jpStopLogGetName = factory.makeSJP("method-call", factory.makeMethodSig("11", "getName", "java.lang.Thread", "", "", "", "java.lang.String"), 245);
    jpStopLogAppendName = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 245);
    jpStopLogAppendSeparator = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 245);
    jpStopLogCurrentThreadForId = factory.makeSJP("method-call", factory.makeMethodSig("109", "currentThread", "java.lang.Thread", "", "", "", "java.lang.Thread"), 245);
    jpStopLogGetId = factory.makeSJP("method-call", factory.makeMethodSig("1", "getId", "java.lang.Thread", "", "", "", "long"), 245);
    jpStopLogAppendId = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "long", "arg0", "", "java.lang.StringBuilder"), 245);
    jpStopLogToString = factory.makeSJP("method-call", factory.makeMethodSig("1", "toString", "java.lang.StringBuilder", "", "", "", "java.lang.String"), 245);
    jpStopLog = factory.makeSJP("method-call", factory.makeMethodSig("1", "logNetworkConnection", "com.dorvaren.unityclient.desktop.framework.network.tcp.AsynchronousSocketChannel", "java.lang.String", "message", "", "void"), 244);
    jpStopInvokeLater = factory.makeSJP("method-call", factory.makeMethodSig("2", "invokeLater", "com.dorvaren.unityclient.desktop.framework.network.tcp.AsynchronousSocketChannel", "java.lang.Runnable", "run", "", "void"), 246);
    jpProcessWriteCall = factory.makeSJP("method-call", factory.makeMethodSig("2", "processWrite", "com.dorvaren.unityclient.desktop.framework.network.tcp.AsynchronousSocketChannel", "java.nio.channels.SelectionKey", "key", "java.io.IOException", "void"), 80);
    jpStop = factory.makeSJP("method-execution", factory.makeMethodSig("1", "stop", "com.dorvaren.unityclient.desktop.framework.network.tcp.AsynchronousSocketChannel", "", "", "", "void"), 242);
    jpAccessSocketChannel = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$0", "com.dorvaren.unityclient.desktop.framework.network.tcp.AsynchronousSocketChannel", "com.dorvaren.unityclient.desktop.framework.network.tcp.AsynchronousSocketChannel", "arg0", "", "java.nio.channels.SocketChannel"), 52);
    jpAccessAddChannelInterestNowCall = factory.makeSJP("method-call", factory.makeMethodSig("2", "addChannelInterestNow", "com.dorvaren.unityclient.desktop.framework.network.tcp.AsynchronousSocketChannel", "java.nio.channels.SelectableChannel:int", "channel:interest", "java.io.IOException", "void"), 66);
    jpAccessAddChannelInterestNow = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$1", "com.dorvaren.unityclient.desktop.framework.network.tcp.AsynchronousSocketChannel", "com.dorvaren.unityclient.desktop.framework.network.tcp.AsynchronousSocketChannel:java.nio.channels.SelectableChannel:int", "arg0:arg1:arg2", "java.io.IOException", "void"), 66);
    jpAccessLooping = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$2", "com.dorvaren.unityclient.desktop.framework.network.tcp.AsynchronousSocketChannel", "com.dorvaren.unityclient.desktop.framework.network.tcp.AsynchronousSocketChannel", "arg0", "", "boolean"), 40);
    jpAccessOutputBuffer = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$3", "com.dorvaren.unityclient.desktop.framework.network.tcp.AsynchronousSocketChannel", "com.dorvaren.unityclient.desktop.framework.network.tcp.AsynchronousSocketChannel", "arg0", "", "java.lang.StringBuilder"), 48);
    jpAccessSetLooping = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$4", "com.dorvaren.unityclient.desktop.framework.network.tcp.AsynchronousSocketChannel", "com.dorvaren.unityclient.desktop.framework.network.tcp.AsynchronousSocketChannel:boolean", "arg0:arg1", "", "void"), 40);
    jpAccessSelector = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$5", "com.dorvaren.unityclient.desktop.framework.network.tcp.AsynchronousSocketChannel", "com.dorvaren.unityclient.desktop.framework.network.tcp.AsynchronousSocketChannel", "arg0", "", "java.nio.channels.Selector"), 26);
    jpProcessSelection = factory.makeSJP("method-execution", factory.makeMethodSig("2", "processSelection", "com.dorvaren.unityclient.desktop.framework.network.tcp.AsynchronousSocketChannel", "java.nio.channels.SelectionKey", "key", "java.io.IOException", "void"), 73);
    jpReadChannel = factory.makeSJP("method-call", factory.makeMethodSig("401", "channel", "java.nio.channels.SelectionKey", "", "", "", "java.nio.channels.SelectableChannel"), 85);
    jpAllocate = factory.makeSJP("method-call", factory.makeMethodSig("9", "allocate", "java.nio.ByteBuffer", "int", "arg0", "", "java.nio.ByteBuffer"), 86);
    jpRead = factory.makeSJP("method-call", factory.makeMethodSig("401", "read", "java.nio.channels.SocketChannel", "java.nio.ByteBuffer", "arg0", "java.io.IOException", "int"), 89);
    jpFlip = factory.makeSJP("method-call", factory.makeMethodSig("11", "flip", "java.nio.ByteBuffer", "", "", "", "java.nio.Buffer"), 93);
    jpDecode = factory.makeSJP("method-call", factory.makeMethodSig("11", "decode", "java.nio.charset.CharsetDecoder", "java.nio.ByteBuffer", "arg0", "java.nio.charset.CharacterCodingException", "java.nio.CharBuffer"), 94);
    jpInputAppend = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.CharSequence", "arg0", "", "java.lang.StringBuilder"), 95);
    jpPendingSize = factory.makeSJP("method-call", factory.makeMethodSig("601", "size", "java.util.List", "", "", "", "int"), 58);
    jpInputToString = factory.makeSJP("method-call", factory.makeMethodSig("1", "toString", "java.lang.StringBuilder", "", "", "", "java.lang.String"), 96);
    jpOnRead = factory.makeSJP("method-call", factory.makeMethodSig("404", "onRead", "com.dorvaren.unityclient.desktop.framework.network.tcp.AsynchronousSocketChannel", "java.lang.String", "arg0", "", "java.lang.String"), 96);
    jpInputLength = factory.makeSJP("method-call", factory.makeMethodSig("1041", "length", "java.lang.StringBuilder", "", "", "", "int"), 97);
    jpInputDelete = factory.makeSJP("method-call", factory.makeMethodSig("1", "delete", "java.lang.StringBuilder", "int:int", "arg0:arg1", "", "java.lang.StringBuilder"), 97);
    jpInputAppendRest = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 99);
    jpReadClose = factory.makeSJP("method-call", factory.makeMethodSig("601", "close", "java.nio.channels.SocketChannel", "", "", "java.io.IOException", "void"), 102);
    jpReadLogAppendText = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 104);
    jpReadLogCurrentThread = factory.makeSJP("method-call", factory.makeMethodSig("109", "currentThread", "java.lang.Thread", "", "", "", "java.lang.Thread"), 104);
    jpReadLogGetName = factory.makeSJP("method-call", factory.makeMethodSig("11", "getName", "java.lang.Thread", "", "", "", "java.lang.String"), 104);
    jpReadLogAppendName = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 104);
    jpPendingClear = factory.makeSJP("method-call", factory.makeMethodSig("601", "clear", "java.util.List", "", "", "", "void"), 62);
    jpReadLogAppendSeparator = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 104);
    jpReadLogCurrentThreadForId = factory.makeSJP("method-call", factory.makeMethodSig("109", "currentThread", "java.lang.Thread", "", "", "", "java.lang.Thread"), 104);
    jpReadLogGetId = factory.makeSJP("method-call", factory.makeMethodSig("1", "getId", "java.lang.Thread", "", "", "", "long"), 104);
    jpReadLogAppendId = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "long", "arg0", "", "java.lang.StringBuilder"), 104);
    jpReadLogToString = factory.makeSJP("method-call", factory.makeMethodSig("1", "toString", "java.lang.StringBuilder", "", "", "", "java.lang.String"), 104);
    jpReadLog = factory.makeSJP("method-call", factory.makeMethodSig("1", "logNetworkConnection", "com.dorvaren.unityclient.desktop.framework.network.tcp.AsynchronousSocketChannel", "java.lang.String", "message", "", "void"), 103);
    jpReadStop = factory.makeSJP("method-call", factory.makeMethodSig("1", "stop", "com.dorvaren.unityclient.desktop.framework.network.tcp.AsynchronousSocketChannel", "", "", "", "void"), 105);
    jpProcessRead = factory.makeSJP("method-execution", factory.makeMethodSig("2", "processRead", "com.dorvaren.unityclient.desktop.framework.network.tcp.AsynchronousSocketChannel", "java.nio.channels.SelectionKey", "key", "java.io.IOException", "void"), 84);
    jpWriteChannel = factory.makeSJP("method-call", factory.makeMethodSig("401", "channel", "java.nio.channels.SelectionKey", "", "", "", "java.nio.channels.SelectableChannel"), 111);
    jpOutputToString = factory.makeSJP("method-call", factory.makeMethodSig("1", "toString", "java.lang.StringBuilder", "", "", "", "java.lang.String"), 112);
    jpDoInvocations = factory.makeSJP("method-execution", factory.makeMethodSig("2", "doInvocations", "com.dorvaren.unityclient.desktop.framework.network.tcp.AsynchronousSocketChannel", "", "", "", "void"), 56);
    jpGetBytes = factory.makeSJP("method-call", factory.makeMethodSig("1", "getBytes", "java.lang.String", "java.nio.charset.Charset", "arg0", "", "[B"), 112);
    jpWrap = factory.makeSJP("method-call", factory.makeMethodSig("9", "wrap", "java.nio.ByteBuffer", "[B", "arg0", "", "java.nio.ByteBuffer"), 112);
    jpOutputLength = factory.makeSJP("method-call", factory.makeMethodSig("1041", "length", "java.lang.StringBuilder", "", "", "", "int"), 113);
    jpOutputDelete = factory.makeSJP("method-call", factory.makeMethodSig("1", "delete", "java.lang.StringBuilder", "int:int", "arg0:arg1", "", "java.lang.StringBuilder"), 113);
    jpChannelWrite = factory.makeSJP("method-call", factory.makeMethodSig("401", "write", "java.nio.channels.SocketChannel", "java.nio.ByteBuffer", "arg0", "java.io.IOException", "int"), 114);
    jpWriteAddInterest = factory.makeSJP("method-call", factory.makeMethodSig("2", "addChannelInterestNow", "com.dorvaren.unityclient.desktop.framework.network.tcp.AsynchronousSocketChannel", "java.nio.channels.SelectableChannel:int", "channel:interest", "java.io.IOException", "void"), 115);
    jpWriteLogAppendText = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 118);
    jpWriteLogCurrentThread = factory.makeSJP("method-call", factory.makeMethodSig("109", "currentThread", "java.lang.Thread", "", "", "", "java.lang.Thread"), 118);
    jpWriteLogGetName = factory.makeSJP("method-call", factory.makeMethodSig("11", "getName", "java.lang.Thread", "", "", "", "java.lang.String"), 118);
    jpWriteLogAppendName = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 118);
    jpInterestCurrentThread = factory.makeSJP("method-call", factory.makeMethodSig("109", "currentThread", "java.lang.Thread", "", "", "", "java.lang.Thread"), 67);
    jpWriteLogAppendSeparator = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 118);
    jpWriteLogCurrentThreadForId = factory.makeSJP("method-call", factory.makeMethodSig("109", "currentThread", "java.lang.Thread", "", "", "", "java.lang.Thread"), 118);
    jpWriteLogGetId = factory.makeSJP("method-call", factory.makeMethodSig("1", "getId", "java.lang.Thread", "", "", "", "long"), 118);
    jpWriteLogAppendId = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "long", "arg0", "", "java.lang.StringBuilder"), 118);
    jpWriteLogToString = factory.makeSJP("method-call", factory.makeMethodSig("1", "toString", "java.lang.StringBuilder", "", "", "", "java.lang.String"), 118);
    jpWriteLog = factory.makeSJP("method-call", factory.makeMethodSig("1", "logNetworkConnection", "com.dorvaren.unityclient.desktop.framework.network.tcp.AsynchronousSocketChannel", "java.lang.String", "message", "", "void"), 117);
    jpWriteStop = factory.makeSJP("method-call", factory.makeMethodSig("1", "stop", "com.dorvaren.unityclient.desktop.framework.network.tcp.AsynchronousSocketChannel", "", "", "", "void"), 119);
    jpProcessWrite = factory.makeSJP("method-execution", factory.makeMethodSig("2", "processWrite", "com.dorvaren.unityclient.desktop.framework.network.tcp.AsynchronousSocketChannel", "java.nio.channels.SelectionKey", "key", "java.io.IOException", "void"), 109);
    jpChannelOpen = factory.makeSJP("method-call", factory.makeMethodSig("9", "open", "java.nio.channels.SocketChannel", "", "", "java.io.IOException", "java.nio.channels.SocketChannel"), 124);
    jpConfigureBlocking = factory.makeSJP("method-call", factory.makeMethodSig("11", "configureBlocking", "java.nio.channels.SocketChannel", "boolean", "arg0", "java.io.IOException", "java.nio.channels.SelectableChannel"), 125);
    jpRegister = factory.makeSJP("method-call", factory.makeMethodSig("11", "register", "java.nio.channels.SelectableChannel", "java.nio.channels.Selector:int", "arg0:arg1", "java.nio.channels.ClosedChannelException", "java.nio.channels.SelectionKey"), 70);
    jpSocket = factory.makeSJP("method-call", factory.makeMethodSig("401", "socket", "java.nio.channels.SocketChannel", "", "", "", "java.net.Socket"), 126);
    jpSetKeepAlive = factory.makeSJP("method-call", factory.makeMethodSig("1", "setKeepAlive", "java.net.Socket", "boolean", "arg0", "java.net.SocketException", "void"), 126);
    jpTimeoutSocket = factory.makeSJP("method-call", factory.makeMethodSig("401", "socket", "java.nio.channels.SocketChannel", "", "", "", "java.net.Socket"), 127);
    jpSetSoTimeout = factory.makeSJP("method-call", factory.makeMethodSig("21", "setSoTimeout", "java.net.Socket", "int", "arg0", "java.net.SocketException", "void"), 127);
    jpConfigureSocketChannel = factory.makeSJP("method-execution", factory.makeMethodSig("2", "configureSocketChannel", "com.dorvaren.unityclient.desktop.framework.network.tcp.AsynchronousSocketChannel", "", "", "java.io.IOException", "java.nio.channels.SocketChannel"), 123);
    jpPendingAdd = factory.makeSJP("method-call", factory.makeMethodSig("601", "add", "java.util.List", "java.lang.Object", "arg0", "", "boolean"), 136);
    jpInvokeWakeup = factory.makeSJP("method-call", factory.makeMethodSig("401", "wakeup", "java.nio.channels.Selector", "", "", "", "java.nio.channels.Selector"), 138);
    jpInvokeLater = factory.makeSJP("method-execution", factory.makeMethodSig("2", "invokeLater", "com.dorvaren.unityclient.desktop.framework.network.tcp.AsynchronousSocketChannel", "java.lang.Runnable", "run", "", "void"), 131);
    jpTerminateSelectedKeys = factory.makeSJP("method-call", factory.makeMethodSig("401", "selectedKeys", "java.nio.channels.Selector", "", "", "", "java.util.Set"), 143);
    jpTerminateIterator = factory.makeSJP("method-call", factory.makeMethodSig("601", "iterator", "java.util.Set", "", "", "", "java.util.Iterator"), 144);
    jpAddChannelInterestNow = factory.makeSJP("method-execution", factory.makeMethodSig("2", "addChannelInterestNow", "com.dorvaren.unityclient.desktop.framework.network.tcp.AsynchronousSocketChannel", "java.nio.channels.SelectableChannel:int", "channel:interest", "java.io.IOException", "void"), 66);
    jpTerminateNext = factory.makeSJP("method-call", factory.makeMethodSig("601", "next", "java.util.Iterator", "", "", "", "java.lang.Object"), 147);
    jpTerminateChannel = factory.makeSJP("method-call", factory.makeMethodSig("401", "channel", "java.nio.channels.SelectionKey", "", "", "", "java.nio.channels.SelectableChannel"), 148);
    jpTerminateChannelClose = factory.makeSJP("method-call", factory.makeMethodSig("601", "close", "java.nio.channels.SocketChannel", "", "", "java.io.IOException", "void"), 149);
    jpTerminateRemove = factory.makeSJP("method-call", factory.makeMethodSig("601", "remove", "java.util.Iterator", "", "", "", "void"), 150);
    jpTerminateHasNext = factory.makeSJP("method-call", factory.makeMethodSig("601", "hasNext", "java.util.Iterator", "", "", "", "boolean"), 145);
    jpSelectorClose = factory.makeSJP("method-call", factory.makeMethodSig("401", "close", "java.nio.channels.Selector", "", "", "java.io.IOException", "void"), 155);
    jpTerminateLogAppendText = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 161);
    jpTerminateLogCurrentThread = factory.makeSJP("method-call", factory.makeMethodSig("109", "currentThread", "java.lang.Thread", "", "", "", "java.lang.Thread"), 161);
    jpTerminateLogGetName = factory.makeSJP("method-call", factory.makeMethodSig("11", "getName", "java.lang.Thread", "", "", "", "java.lang.String"), 161);
    jpTerminateLogAppendName = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 161);
    jpIsValid = factory.makeSJP("method-call", factory.makeMethodSig("401", "isValid", "java.nio.channels.SelectionKey", "", "", "", "boolean"), 74);
    jpTerminateLogAppendSeparator = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 161);
    jpTerminateLogCurrentThreadForId = factory.makeSJP("method-call", factory.makeMethodSig("109", "currentThread", "java.lang.Thread", "", "", "", "java.lang.Thread"), 161);
    jpTerminateLogGetId = factory.makeSJP("method-call", factory.makeMethodSig("1", "getId", "java.lang.Thread", "", "", "", "long"), 161);
    jpTerminateLogAppendId = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "long", "arg0", "", "java.lang.StringBuilder"), 161);
    jpTerminateLogToString = factory.makeSJP("method-call", factory.makeMethodSig("1", "toString", "java.lang.StringBuilder", "", "", "", "java.lang.String"), 161);
    jpTerminateLog = factory.makeSJP("method-call", factory.makeMethodSig("1", "logNetworkConnection", "com.dorvaren.unityclient.desktop.framework.network.tcp.AsynchronousSocketChannel", "java.lang.String", "message", "", "void"), 160);
    jpTerminate = factory.makeSJP("method-execution", factory.makeMethodSig("2", "terminate", "com.dorvaren.unityclient.desktop.framework.network.tcp.AsynchronousSocketChannel", "", "", "", "void"), 141);
    jpForName = factory.makeSJP("method-call", factory.makeMethodSig("9", "forName", "java.nio.charset.Charset", "java.lang.String", "arg0", "", "java.nio.charset.Charset"), 36);
    jpNewDecoder = factory.makeSJP("method-call", factory.makeMethodSig("401", "newDecoder", "java.nio.charset.Charset", "", "", "", "java.nio.charset.CharsetDecoder"), 38);
    jpConstructor = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.dorvaren.unityclient.desktop.framework.network.tcp.AsynchronousSocketChannel", "java.lang.String:int", "serverHostName:portNumber", ""), 168);
    jpIsReadable = factory.makeSJP("method-call", factory.makeMethodSig("11", "isReadable", "java.nio.channels.SelectionKey", "", "", "", "boolean"), 77);
    jpConfigureSocketChannelCall = factory.makeSJP("method-call", factory.makeMethodSig("2", "configureSocketChannel", "com.dorvaren.unityclient.desktop.framework.network.tcp.AsynchronousSocketChannel", "", "", "java.io.IOException", "java.nio.channels.SocketChannel"), 179);
    jpChannelConnect = factory.makeSJP("method-call", factory.makeMethodSig("401", "connect", "java.nio.channels.SocketChannel", "java.net.SocketAddress", "arg0", "java.io.IOException", "boolean"), 180);
    jpSelectorOpen = factory.makeSJP("method-call", factory.makeMethodSig("9", "open", "java.nio.channels.Selector", "", "", "java.io.IOException", "java.nio.channels.Selector"), 181);
    jpConnectConfigureBlocking = factory.makeSJP("method-call", factory.makeMethodSig("11", "configureBlocking", "java.nio.channels.SocketChannel", "boolean", "arg0", "java.io.IOException", "java.nio.channels.SelectableChannel"), 182);
    jpConnectInvokeLater = factory.makeSJP("method-call", factory.makeMethodSig("2", "invokeLater", "com.dorvaren.unityclient.desktop.framework.network.tcp.AsynchronousSocketChannel", "java.lang.Runnable", "run", "", "void"), 184);
    jpConnect = factory.makeSJP("method-execution", factory.makeMethodSig("1", "connect", "com.dorvaren.unityclient.desktop.framework.network.tcp.AsynchronousSocketChannel", "", "", "java.io.IOException", "void"), 178);
    jpRunCurrentThread = factory.makeSJP("method-call", factory.makeMethodSig("109", "currentThread", "java.lang.Thread", "", "", "", "java.lang.Thread"), 201);
    jpDoInvocationsCall = factory.makeSJP("method-call", factory.makeMethodSig("2", "doInvocations", "com.dorvaren.unityclient.desktop.framework.network.tcp.AsynchronousSocketChannel", "", "", "", "void"), 205);
    jpSelect = factory.makeSJP("method-call", factory.makeMethodSig("401", "select", "java.nio.channels.Selector", "long", "arg0", "java.io.IOException", "int"), 206);
    jpRunSelectedKeys = factory.makeSJP("method-call", factory.makeMethodSig("401", "selectedKeys", "java.nio.channels.Selector", "", "", "", "java.util.Set"), 207);
  }
}
