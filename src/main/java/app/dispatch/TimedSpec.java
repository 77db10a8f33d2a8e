package app.dispatch;

/** A spec that turns itself into an animator for a value converter. */
public interface TimedSpec extends BaseSpec {
   Animator prepare(ValueConverter converter);
}
