package velnenix.com.flyy.model;

public class RevokeResponseObjectFlyy {
}
