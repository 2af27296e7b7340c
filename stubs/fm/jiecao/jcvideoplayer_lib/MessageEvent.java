package fm.jiecao.jcvideoplayer_lib;

/**
 * Stand-in for the jcvideoplayer library's MessageEvent: an EventBus event carrying one message
 * string, which the subscribers compare to tell what to reload.
 */
public class MessageEvent {

    public final String message;

    public MessageEvent(String message) {
        this.message = message;
    }
}
