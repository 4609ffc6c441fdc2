package graphics.render;

/**
 * Base for one worker thread; work() should poll running so that clearing it ends the loop.
 */
public abstract class ThreadLoop implements Runnable{
    public volatile boolean running=false;
    public volatile Thread thread;

    /**
     * Runs on the worker thread, looping while running is true.
     */
    public abstract void work() throws InterruptedException;

    //stops any previous thread and starts a new one
    public void start(){
        try{
            Thread old=thread;
            if(old!=null){
                running=false;
                old.interrupt();
                if(old!=Thread.currentThread()){
                    old.join();
                }
            }
        }catch (Exception ignored){}
        thread=null;
        running=true;
        thread=new Thread(this);
        thread.start();
    }

    @Override
    public final void run(){
        try {
            work();
        } catch (Throwable e) {
            e.printStackTrace();
        }
        // Reset even when work() throws, since any Throwable is caught above, so start() can run
        // again.
        running=false;
        thread=null;
    }
}
