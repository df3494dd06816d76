/*
 * Narrows TypedListener to ScoreEvent without adding any methods.
 */
package unnamed;

public interface ScoreListener extends TypedListener<ScoreEvent> {
}
