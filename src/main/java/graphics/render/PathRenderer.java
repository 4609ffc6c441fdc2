/*
 * Drains pending stroke paths on a background loop and sends each batch three ways: an invalidate
 * task posted to the attached view, the ViewRefresher's pending list, and the CoverageAnalyzer's
 * bitmap. start launches the analyzer and refresher before its own thread, and stopAll halts all
 * three and recycles the analyzer's bitmap.
 */
package graphics.render;

import android.graphics.Bitmap;
import android.graphics.Path;
import android.view.View;

import java.util.ArrayList;

import scratch.reveal.ScratchTouchHandler;
import tasks.InvalidateRunnable;

public final class PathRenderer extends ThreadLoop{
    public ScratchTouchHandler source;
    /**
     * Shared with whatever adds strokes. Writers must lock on the list itself, because the drain
     * below copies and clears it under that lock.
     */
    public ArrayList paths;
    public ViewRefresher refresher;
    public CoverageAnalyzer renderer;
    public int[] sampleBuffer;

    @Override
    public final void work() throws InterruptedException{
        //attached view must exist
        while(running && source.isAttached()){
            ArrayList targetPathsSnapshot;
            //Copy pending paths in ONE sync call, to save time
            synchronized (paths){
                // Copying and then clearing inside one lock hands each path out once. A path added
                // after the clear waits for the next pass, about 10 ms later.
                targetPathsSnapshot=new ArrayList(paths);
                paths.clear();
            }
            if(targetPathsSnapshot.size()>0){
                ScratchTouchHandler handler=source;
                InvalidateRunnable runnable=new InvalidateRunnable(this, targetPathsSnapshot, false, 12);
                View view=(View) handler.attachedView.get();
                if(view!=null){
                    view.post(runnable);
                }

                //hand the new paths to the refresher
                synchronized (refresher.pending){
                    refresher.pending.addAll(targetPathsSnapshot);
                }

                //draw the paths into the coverage bitmap
                CoverageAnalyzer renderer=this.renderer;
                Bitmap bitmap=renderer.bitmap;
                // The analyzer's bitmap is null until its loop has set it up and again after
                // recycling, so strokes drained during those times never reach the coverage count.
                if(bitmap!=null){
                    synchronized (bitmap){
                        for(Path currentPath:(ArrayList<Path>) targetPathsSnapshot){
                            renderer.canvas.drawPath(currentPath,renderer.paint);
                        }
                    }
                }
            }
            Thread.sleep(10);
        }
    }

    @Override
    public final void start(){
        if(renderer!=null){
            renderer.start();
        }
        if(refresher!=null){
            refresher.start();
        }
        super.start();
    }

    public final void stopAll(){
        // Each loop is stopped the same way: clear running, stop its thread with failures ignored,
        // then drop the thread reference. Only the analyzer also recycles its bitmap.
        CoverageAnalyzer renderer=this.renderer;
        if(renderer!=null){
            renderer.running=false;
            try{
                Thread rendererThread=renderer.thread;
                if(rendererThread!=null){
                    rendererThread.stop();
                }
            }catch (Exception ignored){}
            renderer.thread=null;
            renderer.recycleBitmap();
        }
        ThreadLoop refresher=this.refresher;
        if(refresher!=null){
            refresher.running=false;
            try{
                Thread refresherThread=refresher.thread;
                if(refresherThread!=null){
                    refresherThread.stop();
                }
            }catch (Exception ignored){}
            refresher.thread=null;
        }
        running=false;
        try{
            Thread ownThread=thread;
            if(ownThread!=null){
                ownThread.stop();
            }
        }catch (Exception ignored){}
        thread=null;
    }
}
