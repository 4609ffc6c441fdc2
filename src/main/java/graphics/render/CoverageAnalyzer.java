/*
 * Measures, on a background loop, what share of a working bitmap is black, reports changes to a
 * listener, and signals once the share passes the handler's threshold. PathRenderer draws strokes
 * onto this bitmap through the shared canvas and paint. Results go back through the attached
 * view's post queue, and the loop ends when running drops or the handler detaches.
 */
package graphics.render;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import app.tournament.ui.ReadyRunnable;
import scratch.reveal.ScratchTouchHandler;

public final class CoverageAnalyzer extends ThreadLoop {
    public Canvas canvas;
    public Bitmap bitmap;
    public Paint paint;
    public boolean finished;
    public ScratchTouchHandler source;

    public ValueListener listener;
    public double lastRatio;

    @Override
    public final void work() throws InterruptedException{
        Thread.sleep(100);

        ScratchTouchHandler handler=source;
        //attached view must exist
        if(handler.isAttached()){
            bitmap=Bitmap.createBitmap((Bitmap) handler.revealState.second);
            canvas=new Canvas(bitmap);
            canvas.drawColor(Color.WHITE);
        }

        while(running && handler.isAttached()){
            if(finished){
                //wait for stop()
            }else{
                double ratio=0;

                Bitmap bitmap=this.bitmap;
                int w=bitmap.getWidth();
                int h=bitmap.getHeight();
                int[] bitmapPixels=new int[w*h];
                bitmap.getPixels(bitmapPixels,0,bitmap.getWidth(),0,0,bitmap.getWidth(),bitmap.getHeight());
                for(int px:bitmapPixels){
                    if(px==Color.BLACK){
                        ratio++;
                    }
                }
                // Black pixels are divided by all pixels, so a 100x100 bitmap with 2500 black
                // pixels gives 0.25; the min caps the result at 1.
                ratio=Math.min(1,ratio/((double)(bitmap.getHeight()*bitmap.getWidth())));

                //on/off events
                if(ratio!=lastRatio){
                    if(listener!=null){
                        CallbackPoster poster=new CallbackPoster(listener, ratio);
                        View view=(View) handler.attachedView.get();
                        if(view!=null){
                            view.post(poster);
                        }
                    }
                }


                // Once the ratio exceeds the threshold, finished stops further counting, and the
                // loop only sleeps until it is stopped or the handler detaches.
                if(handler.threshold<ratio){
                    finished=true;
                    ReadyRunnable readyRunnable=new ReadyRunnable(this, 6);
                    View view=(View) handler.attachedView.get();
                    if(view!=null){
                        view.post(readyRunnable);
                    }
                }

                lastRatio=ratio;
            }
            Thread.sleep(50);
        }
        recycleBitmap();
    }
    @Override
    public final void start(){
        paint.setStrokeWidth(source.brushRadius *2);
        finished=false;
        recycleBitmap();
        super.start();
    }

    /**
     * Bitmap and canvas are nulled together, so PathRenderer's null check on bitmap skips drawing.
     * Any exception from recycling is only printed.
     */
    public final void recycleBitmap(){
        try{
            if(bitmap!=null){
                bitmap.recycle();
                bitmap=null;
                canvas=null;
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }


}
