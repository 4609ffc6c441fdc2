/*
 * Being a ViewModel, the last selection survives configuration changes; option rows post to the
 * LiveData and the screen's observer reacts.
 */
package app.survey.model;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * The survey screen's state shared with its option rows: the option tapped last, which the
 * screen observes.
 */
public final class SurveyViewModel extends ViewModel {
    public final MutableLiveData<OptionSelection> selectedOption = new MutableLiveData<>();
}
