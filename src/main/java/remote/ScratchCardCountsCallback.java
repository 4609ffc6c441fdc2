/*
 * Caches fresh scratch-card counts in the default shared preferences as Gson JSON. It always
 * forwards to the handler whatever arrived, with null meaning no counts, and leaves the fallback
 * to the handler.
 */
package remote;

import android.content.Context;
import android.preference.PreferenceManager;

import callbacks.TaggedCallbackHandler;

import com.google.gson.Gson;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import velnenix.com.flyy.helpers.FlyyHelper;
import velnenix.com.flyy.model.externals.FlyyFetchData;
import velnenix.com.flyy.model.externals.FlyyScrachCardCount;

/**
 * Answers GET scratch_card_counts for flyy_get_scratch_card_counts through the tag-12 handler:
 * the server's counts when it sent them; otherwise (failure or no counts) the handler answers
 * from the counts stored on the device, which each answer with counts refreshes.
 */
public final class ScratchCardCountsCallback implements Callback<FlyyFetchData> {
    /** The plugin passes 18; this class does one thing whatever the value. */
    public final int kind;
    public final Context context;
    public final TaggedCallbackHandler handler;

    public ScratchCardCountsCallback(int kind, Context context, TaggedCallbackHandler handler) {
        this.kind = kind;
        this.context = context;
        this.handler = handler;
    }

    @Override
    public void onResponse(Call<FlyyFetchData> call, Response<FlyyFetchData> response) {
        FlyyFetchData body = response.body();
        // An HTTP error, an empty body and a body without counts all become null.
        FlyyScrachCardCount counts = response.isSuccessful() && body != null ? body.getFlyyScrachCardCount() : null;
        // Nothing is written without counts or without a context, so the stored copy is only ever
        // replaced by newer counts from the server.
        if (counts != null && context != null) {
            // Kept for the answer to a later request that fails (FlyyHelper.getScratchCardCount).
            PreferenceManager.getDefaultSharedPreferences(context).edit()
                    .putString(FlyyHelper.scratchCardCountsKey, new Gson().toJson(counts)).apply();
        }
        // apply writes to disk in the background, so the handler is answered without waiting. A
        // read of the preferences already sees the new value in memory.
        handler.sendScratchCardCounts(counts);
    }

    @Override
    public void onFailure(Call<FlyyFetchData> call, Throwable t) {
        // A transport failure is treated like missing counts: null is passed, and the handler
        // falls back.
        handler.sendScratchCardCounts(null);
    }
}
