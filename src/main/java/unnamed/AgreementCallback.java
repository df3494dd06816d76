/*
 * Callback contract for an agree or disagree outcome, with int codes for none, agree and disagree.
 */
package unnamed;

public interface AgreementCallback {
  /**
   * 空:无操作。
   */
  int ACTION_NONE = 0X0000;

  /**
   * 同意操作
   */
  int ACTION_AGREE = 0X0001;

  /**
   * 拒绝
   */
  int ACTION_DISAGREE = 0X0002;

  /**
   * 同意后的回调。
   */
  void doAfterAgreed();

  void callbackAction(int resultAction);
}
