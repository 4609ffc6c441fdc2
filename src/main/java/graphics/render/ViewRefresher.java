package graphics.render;

import android.view.View;

import java.util.ArrayList;

import scratch.reveal.ScratchTouchHandler;

//used to refresh the view
public final class ViewRefresher extends ThreadLoop{
    public ScratchTouchHandler source;
    /**
     * Filled by PathRenderer under this list's own lock.
     */
    public ArrayList pending;

    @Override
    public final void work() throws InterruptedException{
        //attached view must exist
        while(running && source.isAttached()){
            synchronized (pending){
               /*
                * We only need a signal, so we can just call invalidate ONCE
                * */
                if(pending.size()>0){
                    // Any number of pending paths gives one postInvalidate per 15 ms tick; the
                    // paths themselves are never read.
                    View targetView=(View) source.attachedView.get();
                    targetView.postInvalidate();
                }
                pending.clear();
            }
            Thread.sleep(15);
        }
    }

}
