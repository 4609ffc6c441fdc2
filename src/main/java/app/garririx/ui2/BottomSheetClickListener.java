package app.garririx.ui2;

import app.callbacks2.MultiTypeCallback;

import android.view.View;

import app.garririx.ui.ApiClient;
import app.garririx.ui.DebouncedClickListener;
import app.garririx.ui.FlyyApi;

import velnenix.com.flyy.views.FlyyBottomSheetDialogFragment;

/**
 * Button clicks of {@code FlyyBottomSheetDialogFragment}.
 *
 * <p>{@code kind == 0}: dismisses the sheet if the offer's terms are already
 * accepted, otherwise finishes the hosting activity.
 *
 * <p>{@code kind != 0}: sends the terms acceptance for the offer.
 */
public final class BottomSheetClickListener extends DebouncedClickListener {

    public final int kind;
    public final FlyyBottomSheetDialogFragment fragment;

    public BottomSheetClickListener(FlyyBottomSheetDialogFragment fragment, int kind) {
        super(0, 1000L);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onSafeClick(View view) {
        switch (kind) {
            case 0 -> {
                FlyyBottomSheetDialogFragment fragment = this.fragment;
                // A null offer counts as not accepted. Closing without accepted terms finishes the
                // host activity, not just the sheet.
                if (fragment.offer != null && fragment.offer.isTncAccepted())
                    fragment.dismiss();
                else
                    fragment.getActivity().finish();
            }
            default -> {
                FlyyBottomSheetDialogFragment fragment = this.fragment;
                // offer must be non-null here, because its id is read before the request is sent.
                // The reply goes to MultiTypeCallback together with this fragment.
                ApiClient.createRetrofit(fragment.getActivity(), null, null, false)
                        .create(FlyyApi.class)
                        .acceptTnc(fragment.offer.getId())
                        .enqueue(new MultiTypeCallback(fragment, 19));
            }
        }
    }
}
