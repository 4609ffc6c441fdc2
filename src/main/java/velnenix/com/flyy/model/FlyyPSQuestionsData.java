/*
 * Holds a decoded question set with its score-screen texts and link settings, and lets the whole
 * object graph travel between Android components as a Parcel. Gson fills each field from the JSON
 * key in its @SerializedName annotation. The Parcel constructor and writeToParcel of every class
 * mirror each other field by field. The top-level object nests PsQuestion items (each owning
 * PSOption items), Response items, AdditionalData items and one UserData, and each nested class
 * parcels itself through its own CREATOR. Nullable numbers travel behind a presence byte, while
 * the top-level Boolean flags travel as a single byte with no null marker.
 */
package velnenix.com.flyy.model;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * The only declared constructor takes a Parcel, so an instance comes either from Gson or from
 * CREATOR; code that wants to build one by hand cannot call a no-argument constructor here.
 */
public class FlyyPSQuestionsData implements Parcelable {

    @SerializedName("success")
    private Boolean success;
    @SerializedName("ps_questions")
    private List<PsQuestion> psQuestions;
    @SerializedName("message")
    private String message;
    @SerializedName("score_screen")
    private String scoreScreen;
    @SerializedName("title")
    private String title;
    @SerializedName("sub_title")
    private String subTitle;
    @SerializedName("description")
    private String description;
    @SerializedName("responses")
    private List<Response> responses;
    /**
     * Gson matches the key text exactly, so renaming the field alreadyPlayed leaves parsing
     * unchanged, while changing the key string changes which JSON entry fills it.
     */
    @SerializedName("already_responed")
    private Boolean alreadyPlayed;
    /**
     * Declared as ArrayList rather than List so the result of createTypedArrayList in the Parcel
     * constructor can be assigned without a cast.
     */
    @SerializedName("additional_data")
    private ArrayList<AdditionalData> additionalData;
    @SerializedName("user_data")
    private UserData userData;
    @SerializedName("enable_deeplink")
    private Boolean enableDeeplink;
    @SerializedName("enable_share_link")
    private Boolean enableShareLink;
    @SerializedName("deeplink_text")
    private String deeplink;
    @SerializedName("deeplink_button_text")
    private String deeplinkButtonText;
    @SerializedName("share_link_text")
    private String shareLinkText;
    @SerializedName("share_link_button_text")
    private String shareLinkButtonText;

    /**
     * A Parcel carries no field names, only values in sequence, so this constructor must read in
     * exactly the order writeToParcel writes; reordering a line or adding a field on one side only
     * shifts every later read and garbles the rest of the object.
     */
    public FlyyPSQuestionsData(Parcel in) {
        // A flag comes back only as true or false: a null flag was written as 0, so after a round
        // trip it reads as false, never null.
        success = in.readByte() != 0;
        // The list is created here and then filled in place by readList, so the field holds a list
        // object even when no elements are read; the class loader lets readList rebuild the
        // PsQuestion elements whose class names writeList recorded.
        in.readList(psQuestions = new ArrayList(), PsQuestion.class.getClassLoader());
        message = in.readString();
        scoreScreen = in.readString();
        title = in.readString();
        subTitle = in.readString();
        description = in.readString();
        // Same in-place fill as psQuestions, with the Response class loader used to recreate each
        // element.
        in.readList(responses = new ArrayList(), Response.class.getClassLoader());
        alreadyPlayed = in.readByte() != 0;
        // Pairs with writeTypedList in writeToParcel; the elements are rebuilt through
        // AdditionalData.CREATOR because a typed list stores no per-element class name. A list
        // written as null comes back as null here, unlike the two readList fields above.
        additionalData = in.createTypedArrayList(AdditionalData.CREATOR);
        // The parcel stores the class name of the nested object, so readParcelable needs a class
        // loader that can find UserData; a null userData written by writeParcelable reads back as
        // null.
        userData = in.readParcelable(UserData.class.getClassLoader());
        enableDeeplink = in.readByte() != 0;
        enableShareLink = in.readByte() != 0;
        deeplink = in.readString();
        deeplinkButtonText = in.readString();
        shareLinkText = in.readString();
        shareLinkButtonText = in.readString();
    }

    /**
     * The platform looks this field up by the name CREATOR when it rebuilds an instance from a
     * Parcel, so it has to stay public, static and named exactly this.
     */
    public static final Creator<FlyyPSQuestionsData> CREATOR = new Creator<FlyyPSQuestionsData>() {
        @Override
        public FlyyPSQuestionsData createFromParcel(Parcel in) {
            return new FlyyPSQuestionsData(in);
        }

        @Override
        public FlyyPSQuestionsData[] newArray(int size) {
            return new FlyyPSQuestionsData[size];
        }
    };

    public ArrayList<AdditionalData> getAdditionalData() {
        return additionalData;
    }

    /**
     * Can return null for a Gson-built object whose JSON lacks the key, but not after unparceling,
     * where it is always true or false.
     */
    public Boolean getAlreadyPlayed() {
        return alreadyPlayed;
    }

    public String getDeeplink() {
        return deeplink;
    }

    public String getDeeplinkButtonText() {
        return deeplinkButtonText;
    }

    public String getDescription() {
        return description;
    }

    public Boolean getEnableDeeplink() {
        return enableDeeplink;
    }

    public Boolean getEnableShareLink() {
        return enableShareLink;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Returns the stored list itself, so adding or removing elements through the result changes
     * this object.
     */
    public List<PsQuestion> getPsQuestions() {
        return psQuestions;
    }

    public List<Response> getResponses() {
        return responses;
    }

    public String getScoreScreen() {
        return scoreScreen;
    }

    public String getShareLinkButtonText() {
        return shareLinkButtonText;
    }

    public String getShareLinkText() {
        return shareLinkText;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public Boolean getSuccess() {
        return success;
    }

    public String getTitle() {
        return title;
    }

    public UserData getUserData() {
        return userData;
    }

    public void setAdditionalData(ArrayList<AdditionalData> additionalData) {
        this.additionalData = additionalData;
    }

    public void setAlreadyPlayed(Boolean alreadyPlayed) {
        this.alreadyPlayed = alreadyPlayed;
    }

    public void setDeeplink(String deeplink) {
        this.deeplink = deeplink;
    }

    public void setDeeplinkButtonText(String deeplinkButtonText) {
        this.deeplinkButtonText = deeplinkButtonText;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setEnableDeeplink(Boolean enableDeeplink) {
        this.enableDeeplink = enableDeeplink;
    }

    public void setEnableShareLink(Boolean enableShareLink) {
        this.enableShareLink = enableShareLink;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPsQuestions(List<PsQuestion> psQuestions) {
        this.psQuestions = psQuestions;
    }

    public void setResponses(List<Response> responses) {
        this.responses = responses;
    }

    public void setScoreScreen(String scoreScreen) {
        this.scoreScreen = scoreScreen;
    }

    public void setShareLinkButtonText(String shareLinkButtonText) {
        this.shareLinkButtonText = shareLinkButtonText;
    }

    public void setShareLinkText(String shareLinkText) {
        this.shareLinkText = shareLinkText;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUserData(UserData userData) {
        this.userData = userData;
    }


    /**
     * Zero tells the platform the written contents include no file descriptors; none of the fields
     * here is one.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Boolean.TRUE.equals avoids unboxing a null flag; for example success = null writes 0,
        // which the constructor turns into false.
        dest.writeByte((byte) (Boolean.TRUE.equals(success) ? 1 : 0));
        // writeList records each element's class name before its contents, which is why the
        // constructor supplies a class loader to readList.
        dest.writeList(psQuestions);
        dest.writeString(message);
        dest.writeString(scoreScreen);
        dest.writeString(title);
        dest.writeString(subTitle);
        dest.writeString(description);
        dest.writeList(responses);
        dest.writeByte((byte) (Boolean.TRUE.equals(alreadyPlayed) ? 1 : 0));
        // Written as a count followed by each element's own writeToParcel output, with no class
        // names, matching createTypedArrayList on the reading side.
        dest.writeTypedList(additionalData);
        // A null userData is written as a null marker rather than failing, and the flags reach
        // UserData.writeToParcel unchanged.
        dest.writeParcelable(userData, flags);
        dest.writeByte((byte) (Boolean.TRUE.equals(enableDeeplink) ? 1 : 0));
        dest.writeByte((byte) (Boolean.TRUE.equals(enableShareLink) ? 1 : 0));
        dest.writeString(deeplink);
        dest.writeString(deeplinkButtonText);
        dest.writeString(shareLinkText);
        dest.writeString(shareLinkButtonText);
    }

    /**
     * Pairs an optional fromScore/toScore integer range with title, description and imageUrl
     * strings. Its fields and parcel layout match AdditionalData, but the two are separate
     * classes, so a change to one layout does not carry over to the other.
     */
    public static class UserData implements Parcelable {

        @SerializedName("from_score")
        private Integer fromScore;
        @SerializedName("to_score")
        private Integer toScore;
        @SerializedName("title")
        private String title;
        @SerializedName("description")
        private String description;
        @SerializedName("image_url")
        private String imageUrl;

        /**
         * Each Integer is preceded by a presence byte: 0 means null and no int follows, any other
         * value means an int follows. For example fromScore = 0 and toScore = null arrive as 1, 0,
         * 0, so a zero score stays distinct from a missing one.
         */
        public UserData(Parcel in) {
            if (in.readByte() == 0) {
                fromScore = null;
            } else {
                fromScore = in.readInt();
            }
            if (in.readByte() == 0) {
                toScore = null;
            } else {
                toScore = in.readInt();
            }
            title = in.readString();
            description = in.readString();
            imageUrl = in.readString();
        }

        /**
         * Used by readParcelable in the outer constructor, which reaches it through the class
         * loader passed there.
         */
        public static final Creator<UserData> CREATOR = new Creator<UserData>() {
            @Override
            public UserData createFromParcel(Parcel in) {
                return new UserData(in);
            }

            @Override
            public UserData[] newArray(int size) {
                return new UserData[size];
            }
        };

        public String getDescription() {
            return description;
        }

        public Integer getFromScore() {
            return fromScore;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getTitle() {
            return title;
        }

        public Integer getToScore() {
            return toScore;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setFromScore(Integer fromScore) {
            this.fromScore = fromScore;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setToScore(Integer toScore) {
            this.toScore = toScore;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            if (fromScore == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeInt(fromScore);
            }
            if (toScore == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeInt(toScore);
            }
            dest.writeString(title);
            dest.writeString(description);
            dest.writeString(imageUrl);
        }
    }

    /**
     * Same fields and parcel layout as UserData; the outer object holds a list of these, parceled
     * as a typed list, whereas UserData is a single nested parcelable.
     */
    public static class AdditionalData implements Parcelable {

        @SerializedName("from_score")
        private Integer fromScore;
        @SerializedName("to_score")
        private Integer toScore;
        @SerializedName("title")
        private String title;
        @SerializedName("description")
        private String description;
        @SerializedName("image_url")
        private String imageUrl;

        /**
         * Decodes what writeToParcel below writes: presence byte plus int for fromScore, the same
         * for toScore, then title, description and imageUrl.
         */
        public AdditionalData(Parcel in) {
            if (in.readByte() == 0) {
                fromScore = null;
            } else {
                fromScore = in.readInt();
            }
            if (in.readByte() == 0) {
                toScore = null;
            } else {
                toScore = in.readInt();
            }
            title = in.readString();
            description = in.readString();
            imageUrl = in.readString();
        }

        public static final Creator<AdditionalData> CREATOR = new Creator<AdditionalData>() {
            @Override
            public AdditionalData createFromParcel(Parcel in) {
                return new AdditionalData(in);
            }

            @Override
            public AdditionalData[] newArray(int size) {
                return new AdditionalData[size];
            }
        };

        public String getDescription() {
            return description;
        }

        public Integer getFromScore() {
            return fromScore;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getTitle() {
            return title;
        }

        public Integer getToScore() {
            return toScore;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setFromScore(Integer fromScore) {
            this.fromScore = fromScore;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setToScore(Integer toScore) {
            this.toScore = toScore;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            if (fromScore == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeInt(fromScore);
            }
            if (toScore == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeInt(toScore);
            }
            dest.writeString(title);
            dest.writeString(description);
            dest.writeString(imageUrl);
        }
    }

    /**
     * Pairs a nullable questionId with a nullable selectedOption, both parceled behind presence
     * bytes.
     */
    public static class Response implements Parcelable {

        @SerializedName("question_id")
        private Integer questionId;
        @SerializedName("selected_option")
        private Integer selectedOption;

        /**
         * Unlike UserData and AdditionalData, this class offers a no-argument constructor, so
         * callers can build an instance and fill it through the setters.
         */
        public Response() {
        }

        /**
         * Reads two presence-byte integers and nothing else; for example questionId = 3 and
         * selectedOption = null arrive as 1, 3, 0.
         */
        public Response(Parcel in) {
            if (in.readByte() == 0) {
                questionId = null;
            } else {
                questionId = in.readInt();
            }
            if (in.readByte() == 0) {
                selectedOption = null;
            } else {
                selectedOption = in.readInt();
            }
        }

        public static final Creator<Response> CREATOR = new Creator<Response>() {
            @Override
            public Response createFromParcel(Parcel in) {
                return new Response(in);
            }

            @Override
            public Response[] newArray(int size) {
                return new Response[size];
            }
        };

        public Integer getQuestionId() {
            return questionId;
        }

        public Integer getSelectedOption() {
            return selectedOption;
        }

        public void setQuestionId(Integer questionId) {
            this.questionId = questionId;
        }

        public void setSelectedOption(Integer selectedOption) {
            this.selectedOption = selectedOption;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            if (questionId == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeInt(questionId);
            }
            if (selectedOption == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeInt(selectedOption);
            }
        }
    }

    /**
     * Owns its options list, which is parceled as a typed list of PSOption. additionalData is
     * typed Object, so Gson stores any JSON value there in its generic form (String, Double, a map
     * or a list), and callers must check its runtime type before casting.
     */
    public static class PsQuestion implements Parcelable {

        @SerializedName("id")
        private Integer id;
        @SerializedName("title")
        private String title;
        @SerializedName("option_type")
        private String optionType;
        @SerializedName("image_url")
        private String imageUrl;
        @SerializedName("question_type")
        private String questionType;
        @SerializedName("options")
        private List<PSOption> options;
        @SerializedName("additional_data")
        private Object additionalData;

        /**
         * Lets calling code create a question and fill it through the setters.
         */
        public PsQuestion() {
        }

        /**
         * Reads id behind a presence byte, then title, optionType, imageUrl and questionType, then
         * the options through PSOption.CREATOR, the same sequence writeToParcel produces.
         */
        public PsQuestion(Parcel in) {
            if (in.readByte() == 0) {
                id = null;
            } else {
                id = in.readInt();
            }
            title = in.readString();
            optionType = in.readString();
            imageUrl = in.readString();
            questionType = in.readString();
            // A null options list written by writeTypedList comes back as null and an empty one as
            // an empty list, so getOptions can still return null.
            options = in.createTypedArrayList(PSOption.CREATOR);
        }

        public static final Creator<PsQuestion> CREATOR = new Creator<PsQuestion>() {
            @Override
            public PsQuestion createFromParcel(Parcel in) {
                return new PsQuestion(in);
            }

            @Override
            public PsQuestion[] newArray(int size) {
                return new PsQuestion[size];
            }
        };

        public Object getAdditionalData() {
            return additionalData;
        }

        public Integer getId() {
            return id;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getOptionType() {
            return optionType;
        }

        public List<PSOption> getOptions() {
            return options;
        }

        public String getQuestionType() {
            return questionType;
        }

        public String getTitle() {
            return title;
        }

        public void setAdditionalData(Object additionalData) {
            this.additionalData = additionalData;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setOptionType(String optionType) {
            this.optionType = optionType;
        }

        public void setOptions(List<PSOption> options) {
            this.options = options;
        }

        public void setQuestionType(String questionType) {
            this.questionType = questionType;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            if (id == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeInt(id);
            }
            dest.writeString(title);
            dest.writeString(optionType);
            dest.writeString(imageUrl);
            dest.writeString(questionType);
            dest.writeTypedList(options);
        }
    }

    /**
     * Holds an option's own id, the id of its question, text fields and nullable score and
     * percentage values. The getters for score and percentage replace null with zero, while the
     * parcel keeps nulls as nulls.
     */
    public static class PSOption implements Parcelable {

        @SerializedName("id")
        private Integer id;
        @SerializedName("ps_question_id")
        private Integer psQuestionId;
        @SerializedName("title")
        private String title;
        @SerializedName("option_image_url")
        private String optionImageUrl;
        @SerializedName("score")
        private Integer score;
        @SerializedName("option_text")
        private String optionText;
        @SerializedName("percentage")
        private Double percentage;
        @SerializedName("additional_data")
        private Object additionalData;

        public PSOption() {
        }

        /**
         * Four nullable numbers each use a presence byte, with readDouble for the percentage. For
         * example id = 5, psQuestionId = null, score = 10 and percentage = null are laid out as 1,
         * 5, 0, title, optionImageUrl, 1, 10, optionText, 0.
         */
        public PSOption(Parcel in) {
            if (in.readByte() == 0) {
                id = null;
            } else {
                id = in.readInt();
            }
            if (in.readByte() == 0) {
                psQuestionId = null;
            } else {
                psQuestionId = in.readInt();
            }
            title = in.readString();
            optionImageUrl = in.readString();
            if (in.readByte() == 0) {
                score = null;
            } else {
                score = in.readInt();
            }
            optionText = in.readString();
            if (in.readByte() == 0) {
                percentage = null;
            } else {
                percentage = in.readDouble();
            }
        }

        public static final Creator<PSOption> CREATOR = new Creator<PSOption>() {
            @Override
            public PSOption createFromParcel(Parcel in) {
                return new PSOption(in);
            }

            @Override
            public PSOption[] newArray(int size) {
                return new PSOption[size];
            }
        };

        public Object getAdditionalData() {
            return additionalData;
        }

        public Integer getId() {
            return id;
        }

        public String getOptionImageUrl() {
            return optionImageUrl;
        }

        public String getOptionText() {
            return optionText;
        }

        /**
         * An unset percentage comes back as 0.0 instead of null, so callers can unbox without a
         * check. The int literal 0 is widened to double by the conditional before boxing, so the
         * result is always a Double; a missing value and a real 0.0 look the same here.
         */
        public Double getPercentage() {
            return percentage != null ? percentage.doubleValue() : 0;

        }

        public Integer getPsQuestionId() {
            return psQuestionId;
        }

        /**
         * A missing score reads as 0, so through this getter it is indistinguishable from a score
         * of 0, while writeToParcel still uses the raw field and records the null.
         */
        public Integer getScore() {
            return score != null ? score : 0;
        }

        public String getTitle() {
            return title;
        }

        public void setAdditionalData(Object additionalData) {
            this.additionalData = additionalData;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setOptionImageUrl(String optionImageUrl) {
            this.optionImageUrl = optionImageUrl;
        }

        public void setOptionText(String optionText) {
            this.optionText = optionText;
        }

        /**
         * Null is accepted and kept as null; getPercentage turns it into 0.0 on read.
         */
        public void setPercentage(Double percentage) {
            this.percentage = percentage;
        }

        public void setPsQuestionId(Integer psQuestionId) {
            this.psQuestionId = psQuestionId;
        }

        public void setScore(Integer score) {
            this.score = score;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            if (id == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeInt(id);
            }
            if (psQuestionId == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeInt(psQuestionId);
            }
            dest.writeString(title);
            dest.writeString(optionImageUrl);
            if (score == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeInt(score);
            }
            dest.writeString(optionText);
            if (percentage == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeDouble(percentage);
            }
        }
    }
}
