/*
 * Decodes on a background thread, fed through fixed pools of input and output buffers guarded by
 * one lock. A caller takes a free input with dequeueInputBuffer, fills it and hands it back with
 * queueInput. decodeLoop waits until there is both a queued input and a free output, decodes
 * outside the lock, and queues the result for dequeueOutputBuffer. Mode 0 decodes bitmaps with a
 * BitmapLoader and any other mode runs a Parser. Outputs return to the pool through
 * releaseOutputBuffer. flush returns pending buffers and makes the next decode reset the parser.
 */
package app.rewards.decoder;

import checks.Checks;
import codec.BufferCodec;
import codec.CodecException;
import codec.InputBuffer;
import codec.OutputBuffer;
import imaging.BitmapLoader;
import parsing.ParseResult;
import parsing.Parser;
import parsing.ParserDecoder;
import parsing.ParserInputBuffer;
import parsing.ParserOutputBuffer;
import parsing.ParsingException;
import threads.DecodeThread;

import java.nio.ByteBuffer;
import java.util.ArrayDeque;

public final class AsyncDecoder implements ParserDecoder, BufferCodec {
    /**
     * Number of free input buffers. The free ones sit in availableInputBuffers[0..count-1] and act
     * as a stack: they are taken from the top and returned to the top.
     */
    public int availableInputCount;
    public final InputBuffer[] availableInputBuffers;
    /**
     * Same stack scheme for free outputs: decodeLoop pops one for each input it takes, and
     * releaseOutputBuffer pushes it back.
     */
    public int availableOutputCount;
    public final OutputBuffer[] availableOutputBuffers;
    /**
     * Input handed out by dequeueInputBuffer and not yet queued; at most one can be outstanding at
     * a time.
     */
    public InputBuffer currentInput;
    /**
     * Holds a BitmapLoader in mode 0 and a Parser otherwise; decodeBuffer casts it according to
     * mode.
     */
    public Object decoder;
    /**
     * First error recorded by decodeLoop; once set, dequeueInputBuffer, dequeueOutputBuffer and
     * queueInput rethrow it, and nothing here clears it.
     */
    public CodecException decodeException;
    public final DecodeThread decodeThread;
    /**
     * Set by flush. decodeLoop reads and clears it to reset the parser, and drops any output that
     * finishes while it is set.
     */
    public boolean flushing;
    /**
     * Guards every mutable field here and is the monitor that decodeLoop waits on.
     */
    public final Object lock = new Object();
    public int mode;
    /**
     * Outputs for earlier inputs are decoded and then dropped; the initial value Long.MIN_VALUE +
     * 1 means no start time is set.
     */
    public long outputStartTimeUs;
    public boolean released;
    public final ArrayDeque queuedInputBuffers;
    public final ArrayDeque queuedOutputBuffers;

    public AsyncDecoder(Parser parser) {
        // Parser mode with two input and two output buffers.
        this(1, new ParserInputBuffer[2], new ParserOutputBuffer[2]);
        int count = this.availableInputCount;
        InputBuffer[] inputBuffers = this.availableInputBuffers;
        // All inputs must still be free so that every one of them is pre-sized below.
        Checks.checkState(count == inputBuffers.length);
        for (InputBuffer inputBuffer : inputBuffers) {
            inputBuffer.ensureCapacity(1024);
        }
        // The decode thread is already running, but decodeLoop reads decoder only after it finds
        // queued input under the lock.
        this.decoder = parser;
    }

    @Override
    public final void setOutputStartTimeUs(long timeUs) {
        synchronized (this.lock) {
            int count = this.availableInputCount;
            InputBuffer[] inputBuffers = this.availableInputBuffers;
            // The start time may change only while every input is free (none held, queued or
            // decoding) or while a flush is pending.
            Checks.checkState(count == inputBuffers.length || this.flushing);
            this.outputStartTimeUs = timeUs;
        }
    }

    @Override
    public void setPositionUs(long positionUs) {
    }

    @Override
    public final OutputBuffer dequeueOutputBuffer() {
        OutputBuffer outputBuffer;
        synchronized (this.lock) {
            CodecException exception = this.decodeException;
            if (exception == null) {
                ArrayDeque arrayDeque = this.queuedOutputBuffers;
                // Returns null when no decoded output is ready; outputs come out in the order they
                // were decoded.
                outputBuffer = arrayDeque.isEmpty() ? null : (OutputBuffer) arrayDeque.removeFirst();
            } else {
                // sneakyThrow never returns; the throw lets this branch end without assigning a
                // result.
                throw sneakyThrow(exception);
            }
        }
        return outputBuffer;
    }

    @Override
    public final Object dequeueInputBuffer() {
        InputBuffer inputBuffer;
        synchronized (this.lock) {
            CodecException exception = this.decodeException;
            if (exception == null) {
                // A caller must queue the buffer it already holds before asking for another.
                Checks.checkState(this.currentInput == null);
                int count = this.availableInputCount;
                // With no free input this returns null and leaves currentInput null, so the caller
                // may simply try again later.
                if (count == 0) {
                    inputBuffer = null;
                } else {
                    InputBuffer[] inputBuffers = this.availableInputBuffers;
                    // Pops from the top of the free stack: with 2 free buffers, index 1 is handed
                    // out and the count drops to 1.
                    int newCount = count - 1;
                    this.availableInputCount = newCount;
                    inputBuffer = inputBuffers[newCount];
                }
                this.currentInput = inputBuffer;
            } else {
                throw sneakyThrow(exception);
            }
        }
        return inputBuffer;
    }

    @Override
    public final void queueInputBuffer(ParserInputBuffer inputBuffer) {
        queueInput(inputBuffer);
    }

    public final void queueInput(InputBuffer inputBuffer) {
        synchronized (this.lock) {
            CodecException exception = this.decodeException;
            if (exception == null) {
                // Only the buffer last handed out by dequeueInputBuffer may be queued.
                Checks.checkArgument(inputBuffer == this.currentInput);
                this.queuedInputBuffers.addLast(inputBuffer);
                // Wakes the decode loop only when it can go ahead, which needs both a queued input
                // and a free output.
                if (!this.queuedInputBuffers.isEmpty() && this.availableOutputCount > 0) {
                    this.lock.notify();
                }
                this.currentInput = null;
            } else {
                throw sneakyThrow(exception);
            }
        }
    }

    @Override
    public final void flush() {
        synchronized (this.lock) {
            // The next decode resets the parser, and any output completing during this flush is
            // discarded.
            this.flushing = true;
            InputBuffer inputBuffer = this.currentInput;
            // A dequeued input that was never queued goes straight back onto the free stack.
            if (inputBuffer != null) {
                inputBuffer.clear();
                InputBuffer[] inputBuffers = this.availableInputBuffers;
                int count = this.availableInputCount;
                this.availableInputCount = count + 1;
                inputBuffers[count] = inputBuffer;
                this.currentInput = null;
            }
            // Queued inputs are cleared and returned without being decoded.
            while (!this.queuedInputBuffers.isEmpty()) {
                InputBuffer queuedInput = (InputBuffer) this.queuedInputBuffers.removeFirst();
                queuedInput.clear();
                InputBuffer[] inputBuffers2 = this.availableInputBuffers;
                int count2 = this.availableInputCount;
                this.availableInputCount = count2 + 1;
                inputBuffers2[count2] = queuedInput;
            }
            // For BitmapOutputBuffer, release re-enters releaseOutputBuffer, which takes this same
            // lock; Java monitors are reentrant, so the nested call does not block.
            while (!this.queuedOutputBuffers.isEmpty()) {
                ((OutputBuffer) this.queuedOutputBuffers.removeFirst()).release();
            }
        }
    }

    /**
     * Decodes one input into outputBuffer according to mode and returns the failure instead of
     * throwing it; null means success. Only the parser path uses reset.
     */
    public final CodecException decodeBuffer(InputBuffer inputBuffer, OutputBuffer outputBuffer, boolean reset) {
        switch (this.mode) {
            case 0:
                BitmapOutputBuffer bitmapOutput = (BitmapOutputBuffer) outputBuffer;
                try {
                    ByteBuffer byteBuffer = inputBuffer.data;
                    // getClass throws NullPointerException when there is no data, and decodeLoop
                    // turns that into a decode error.
                    byteBuffer.getClass();
                    Checks.checkState(byteBuffer.hasArray());
                    // The loader is given the whole backing array with remaining() as its length,
                    // so the data must be array-backed and start at offset 0.
                    Checks.checkArgument(byteBuffer.arrayOffset() == 0);
                    BitmapLoader bitmapLoader = (BitmapLoader) this.decoder;
                    byte[] array = byteBuffer.array();
                    int remaining = byteBuffer.remaining();
                    bitmapLoader.getClass();
                    bitmapOutput.bitmap = BitmapLoader.decode(array, remaining);
                    bitmapOutput.timeUs = inputBuffer.timeUs;
                    return null;
                } catch (BitmapDecodeException e) {
                    return e;
                }
            default:
                ParserInputBuffer parserInput = (ParserInputBuffer) inputBuffer;
                ParserOutputBuffer parserOutput = (ParserOutputBuffer) outputBuffer;
                try {
                    ByteBuffer byteBuffer2 = parserInput.data;
                    byteBuffer2.getClass();
                    // The parser reads bytes 0 to limit of the backing array, whatever the
                    // buffer's position is.
                    byte[] array2 = byteBuffer2.array();
                    int limit = byteBuffer2.limit();
                    Parser parser = (Parser) this.decoder;
                    // reset is true for the first input after a flush, so parser state from before
                    // the flush is dropped.
                    if (reset) {
                        parser.reset();
                    }
                    ParseResult result = parser.parse(array2, 0, limit);
                    long timeUs = parserInput.timeUs;
                    long overrideTimeUs = parserInput.overrideTimeUs;
                    parserOutput.timeUs = timeUs;
                    parserOutput.result = result;
                    // Long.MAX_VALUE means no override. For example, timeUs 5000 with override
                    // 3000 gives outputTimeUs 3000, while timeUs stays 5000.
                    if (overrideTimeUs != Long.MAX_VALUE) {
                        timeUs = overrideTimeUs;
                    }
                    parserOutput.outputTimeUs = timeUs;
                    parserOutput.skipped = false;
                    return null;
                } catch (ParsingException e2) {
                    return e2;
                }
        }
    }

    /**
     * Handles one queued input. Returns false when released or when decoding failed, and true
     * otherwise.
     */
    public final boolean decodeLoop() throws InterruptedException {
        InputBuffer inputBuffer;
        OutputBuffer outputBuffer;
        boolean reset;
        synchronized (this.lock) {
            // Blocks until the decoder is released, or until there is both a queued input and a
            // free output.
            while (!this.released && (this.queuedInputBuffers.isEmpty() || this.availableOutputCount <= 0)) {
                this.lock.wait();
            }
            if (this.released) {
                return false;
            }
            inputBuffer = (InputBuffer) this.queuedInputBuffers.removeFirst();
            OutputBuffer[] outputBuffers = this.availableOutputBuffers;
            int count = this.availableOutputCount - 1;
            this.availableOutputCount = count;
            outputBuffer = outputBuffers[count];
            // flushing is read and cleared in the same locked block, so the first decode after a
            // flush sees reset.
            reset = this.flushing;
            this.flushing = false;
        }
        // Inputs carrying flag 4 are not decoded; that flag is only copied onto the output.
        if (!inputBuffer.hasFlag(4)) {
            long timeUs = inputBuffer.timeUs;
            outputBuffer.timeUs = timeUs;
            if (inputBuffer.hasFlag(134217728)) {
                outputBuffer.addFlag(134217728);
            }
            boolean afterStart = true;
            synchronized (this.lock) {
                long startTimeUs = this.outputStartTimeUs;
                // With start 1000000, an input at 900000 is marked skipped; when no start time is
                // set, every input passes.
                if (startTimeUs != -9223372036854775807L && timeUs < startTimeUs) {
                    afterStart = false;
                }
            }
            if (!afterStart) {
                // Skipped outputs are still decoded, and are then released below instead of being
                // queued.
                outputBuffer.skipped = true;
            }
            CodecException error;
            // Decoding runs outside the lock, so callers can dequeue and queue buffers in the
            // meantime.
            try {
                error = decodeBuffer(inputBuffer, outputBuffer, reset);
            } catch (RuntimeException e) {
                error = createDecodeError(e);
            } catch (OutOfMemoryError e) {
                error = createDecodeError(e);
            }
            if (error != null) {
                synchronized (this.lock) {
                    // Stored for the caller-facing methods to rethrow; returning false stops this
                    // loop just as a release would.
                    this.decodeException = error;
                }
                return false;
            }
        } else {
            outputBuffer.addFlag(4);
        }
        synchronized (this.lock) {
            // A flush that arrived during decoding discards this output.
            if (this.flushing) {
                outputBuffer.release();
            } else if (outputBuffer.skipped) {
                outputBuffer.release();
            } else {
                this.queuedOutputBuffers.addLast(outputBuffer);
            }
            // The input is cleared and returned to the free stack on every path except a decode
            // error.
            inputBuffer.clear();
            InputBuffer[] inputBuffers = this.availableInputBuffers;
            int count = this.availableInputCount;
            this.availableInputCount = count + 1;
            inputBuffers[count] = inputBuffer;
        }
        return true;
    }

    public final CodecException createDecodeError(Throwable error) {
        switch (this.mode) {
            case 0:
                return new BitmapDecodeException("Unexpected decode error", error);
            default:
                return new ParsingException("Unexpected decode error", error);
        }
    }

    /**
     * Clears an output, pushes it back on the free stack, and wakes the decode loop if an input
     * was waiting for a free output.
     */
    public final void releaseOutputBuffer(OutputBuffer outputBuffer) {
        synchronized (this.lock) {
            outputBuffer.clear();
            OutputBuffer[] outputBuffers = this.availableOutputBuffers;
            int count = this.availableOutputCount;
            this.availableOutputCount = count + 1;
            outputBuffers[count] = outputBuffer;
            if (!this.queuedInputBuffers.isEmpty() && this.availableOutputCount > 0) {
                this.lock.notify();
            }
        }
    }

    @Override
    public final void release() {
        synchronized (this.lock) {
            // Makes a waiting decodeLoop wake up and return false.
            this.released = true;
            this.lock.notify();
        }
        try {
            // Waits for the decode thread to end; an interrupt during the wait is restored on the
            // current thread rather than thrown.
            this.decodeThread.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    public AsyncDecoder(InputBuffer[] inputBuffers, OutputBuffer[] outputBuffers) {
        // Bitmap mode, with pool sizes taken from the caller's arrays.
        this(0, inputBuffers, outputBuffers);
    }

    // The mode is set before the buffers are created, as they depend on it.
    private AsyncDecoder(int mode, InputBuffer[] inputBuffers, OutputBuffer[] outputBuffers) {
        this.mode = mode;
        this.queuedInputBuffers = new ArrayDeque();
        this.queuedOutputBuffers = new ArrayDeque();
        this.outputStartTimeUs = -9223372036854775807L;
        this.availableInputBuffers = inputBuffers;
        this.availableInputCount = inputBuffers.length;
        // The arrays set only the pool sizes; every slot is overwritten with a new buffer of the
        // type for the mode.
        for (int i = 0; i < this.availableInputCount; i++) {
            InputBuffer inputBuffer;
            switch (this.mode) {
                case 0:
                    inputBuffer = new InputBuffer(1);
                    break;
                default:
                    inputBuffer = new ParserInputBuffer(1);
                    break;
            }
            this.availableInputBuffers[i] = inputBuffer;
        }
        this.availableOutputBuffers = outputBuffers;
        this.availableOutputCount = outputBuffers.length;
        for (int i2 = 0; i2 < this.availableOutputCount; i2++) {
            OutputBuffer outputBuffer;
            switch (this.mode) {
                case 0:
                    outputBuffer = new BitmapOutputBuffer(this);
                    break;
                default:
                    outputBuffer = new ParserOutputBuffer(this);
                    break;
            }
            this.availableOutputBuffers[i2] = outputBuffer;
        }
        // The thread starts here, before the public constructors assign decoder.
        DecodeThread thread = new DecodeThread(this);
        this.decodeThread = thread;
        thread.start();
    }

    public AsyncDecoder(BitmapLoader bitmapLoader) {
        // Bitmap mode with one input and one output.
        this(0, new InputBuffer[1], new BitmapOutputBuffer[1]);
        this.decoder = bitmapLoader;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
