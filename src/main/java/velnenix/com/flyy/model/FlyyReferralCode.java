package velnenix.com.flyy.model;

public class FlyyReferralCode {
}
