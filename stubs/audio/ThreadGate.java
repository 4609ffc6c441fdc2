// Stand-in for media3 DefaultAudioSink's private statics guarding its audio-track release executor, named under this alias.
package audio;

import java.util.concurrent.ExecutorService;

public final class ThreadGate {
    public static final Object lock = new Object();
    public static int openCount;
    public static ExecutorService releaseExecutor;
}
