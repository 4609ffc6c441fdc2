/*
 * An immutable wrapper that carries one worker object to the quiz-score retry tasks through a
 * single final field set at construction.
 */
package flyy.tasks;

/**
 * What the quiz-score retries (QuizScoreCounterTask) run against: the FlyySubmitQuizScoreWorker
 * whose upload they repeat. The worker sits in b.
 */
public final class QuizScoreWorkerHolder {

    /** The FlyySubmitQuizScoreWorker. */
    public final Object b;

    public QuizScoreWorkerHolder(Object worker) {
        this.b = worker;
    }
}
