package com.dorvaren.unityclient.desktop.framework.broadworks.session;

import java.io.IOException;
import java.nio.channels.SelectableChannel;
import java.nio.channels.SelectionKey;
import java.nio.channels.Selector;
import java.nio.channels.ServerSocketChannel;
import java.nio.channels.SocketChannel;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * A run-loop which dispatches events
 * back to the connectors. It is intended
 * that the connectors respond quickly.
 *
 * This loop is guaranteed to dispatch only
 * serially and queue up other events.
 *
 */
public abstract class SelectorLoop
{
   
   /**
    * -1 means the loop has not started; checkSelectorThread treats it as "not on the selector
    * thread".
    */
   private long threadId = -1;
   private Selector selector;
   private boolean started;
   private boolean stopped;
   /**
    * Any thread may add to this list, and only the selector thread drains it. Both sides lock on
    * the list itself.
    */
   private final ArrayList<Runnable> pendingTasks =  new ArrayList<Runnable>();
   /**
    * Milliseconds passed to select. Since enqueue does not wake the selector, this bounds how long
    * a queued task waits when there is no I/O.
    */
   private final int timeout;
   
   public SelectorLoop(int timeoutMillis)
   {
      this.timeout = timeoutMillis;
   }
   
   // Event-loop is now running and the thread-id is set.
   protected void start() throws IOException
   {
      this.started = true;
      this.threadId = Thread.currentThread().getId();
      this.selector = Selector.open();
      // Does not return until stopped, so the thread that calls start becomes the selector thread.
      runLoop();
   }
   
   /**
    * Only works on the selector thread; any other thread gets an IOException. Before start it does
    * nothing. Other threads must stop the loop through a queued task.
    */
   protected void stop() throws IOException
   {
      if(started)
      {
         if(checkSelectorThread())
         {
            stopped = true;
            selector.wakeup();
         }
      }
   }
   
   protected void queueRegister(final SelectableChannel c, final int ops)
   {
      enqueue(new Runnable()
      {
         @Override
         public void run()
         {
            try
            {
               register(c, ops);
            }
            catch (IOException e)
            {
               
            }
         }
      });
   }
   
   protected void queueRegisterWithAttachment(final SelectableChannel c, final int ops, final Object attachment)
   {
      enqueue(new Runnable()
      {
         @Override
         public void run()
         {
            try
            {
               registerWithAttachment(c, ops, attachment);
            }
            catch (IOException e)
            {
               
            }
         }
      });
   }
   
   /**
    * Must run on the selector thread, otherwise it throws an IOException. Registering a channel
    * that is already registered replaces its interest set, so switching between OP_READ and
    * OP_WRITE swaps the two rather than combining them.
    */
   protected SelectionKey register(SelectableChannel c, int ops) throws IOException
   {
      checkSelectorThread();
      return c.register(selector, ops);
   }
   
   protected void registerWithAttachment(SelectableChannel c, int ops, Object attachment) throws IOException
   {
      register(c, ops).attach(attachment);
   }
   
   /**
    * Enqueue the runnable for eventual execution.
    * Allows other threads to attach channels and
    * then let the selector thread fully manage
    * execution.
    * @param r
    */
   protected void enqueue(Runnable r)
   {
      // Tasks queued before start run once the loop has started.
      if(!stopped)
      {
         synchronized(pendingTasks)
         {
            pendingTasks.add(r);
         }
      }
   }
   
   /**
    * Hook into the run-loop at the next opportunity.
    * @param runnable
    * @throws InterruptedException
    */
   protected void invokeAndWait(final Runnable runnable) throws InterruptedException
   {
      // Before start this waits until the loop has started and run the task. Calling it on the
      // selector thread blocks that thread for good, because only that thread runs the queue.
      if(!stopped)
      {
        // Wait-notify upon completion
        final Object monitor = new Object();
        // The caller holds the monitor before enqueuing, so the task cannot notify until wait has
        // released it, and the notify is not lost.
        synchronized(monitor)
        {
           enqueue(new Runnable()
           {
              @Override
              public void run()
              {
                 synchronized(monitor)
                 {
                    try
                    {
                       runnable.run();
                       long timeoutNs = 5;
                       long startTime = System.nanoTime();
                       long curTime = 0;
                       do
                       {
                          curTime = System.nanoTime();
                       } while ( startTime + timeoutNs >= curTime);
                    }
                    finally
                    {
                       monitor.notify();
                    }
                 }
              }
           });
           monitor.wait();
        }
      }
   }
   
   protected abstract void onAccept(ServerSocketChannel c, Object attachment) ;
   protected abstract void onRead(SocketChannel c, Object attachment) ;
   protected abstract void onWrite(SocketChannel c, Object attachment) ;
   protected abstract void onConnect(SocketChannel c, Object attachment);
   
   private void dispatch(SelectionKey k)
   {
      // Skips keys cancelled earlier in this pass, for example by a handler that closed its
      // channel.
      if(!k.isValid()) return;
      SelectableChannel channel = k.channel();
      Object attachment = k.attachment();
      // Only one event is handled per key per pass, in this order. A key that is both readable and
      // writable is read now and written on a later pass.
      if(k.isAcceptable())
      {
         onAccept((ServerSocketChannel)channel, attachment);
      }
      else if(k.isConnectable())
      {
         onConnect((SocketChannel)channel, attachment);
      }
      
      else if(k.isReadable())
      {
         onRead((SocketChannel)channel, attachment);
      }
      else if(k.isWritable())
      {
         onWrite((SocketChannel)channel, attachment);
      }
   }
   
   private void runLoop()
   {
      while(!stopped)
      {
         try
         {
            // This will block if there is no activity
            // It will be waken by the invocation
            // mechanism to do other work.
            selector.select(this.timeout);
            Iterator<SelectionKey> iterator = selector.selectedKeys().iterator();
            
           
            while (iterator.hasNext())
            {
               SelectionKey key = iterator.next();
               // The selector never clears the selected set itself; without this the key would be
               // dispatched again.
               iterator.remove();
               try
               {
                  dispatch(key);
               }
               catch(Exception e)
               {
                  // A throwing handler drops only its own key; the remaining keys are still
                  // dispatched.
                  key.cancel();
               }
            }
            
            // Execute all the queued up work.
            try
            {
               // Queued work runs after I/O on every pass, so it starts within about one timeout.
               runPending();
            }
            catch(Exception e)
            {
               
            }
         }
         catch(Exception e)
         {
            
         }
      }
      
      // At this point are keys are no longer acting on
      // the IN/OUT streams
      closeAll();
   }
   
   private void closeAll()
   {
      try
      {
         for(SelectionKey key : selector.keys())
         {
            SelectableChannel c = key.channel();
            try
            {
               c.close();
            }
            catch(IOException e) {}
            key.cancel();
         }
         selector.close();
      }
      catch(Exception e)
      {
         
      }
      
   }
   
   /**
    * The lock is held while tasks run, so enqueue from other threads waits until the queue is
    * drained. A task is removed before it runs. If a task throws, the tasks after it stay queued
    * for the next pass.
    */
   private void runPending() throws IOException
   {
      if(checkSelectorThread())
      {
         synchronized(pendingTasks)
         {
            // Empty the queue for execution.
            int count = pendingTasks.size();
            for(int i = 0; i < count; i++)
            {
               // Remove from the queue before running
               Runnable r = pendingTasks.remove(0);
                  r.run();
            }
         }
      }
   }
   
   /**
    * <pre>
    *  A check to see if we are on the thread managing the selector!
    *  
    *  The code should break if the client erroneously calls a selector specific
    *  method on a different thread.
    *  </pre>
    * @return true
    * @throws IOException if we are not on the selector threadid
    */
   private boolean checkSelectorThread()  throws IOException
   {
      // Never returns false; the off-thread case throws instead.
      boolean onTheSelectorThread = threadId != -1 && Thread.currentThread().getId() == threadId;
      if(!onTheSelectorThread)
      {
         throw new IOException("Annonymous thread id");
      }
     return onTheSelectorThread;
   }
   
}
