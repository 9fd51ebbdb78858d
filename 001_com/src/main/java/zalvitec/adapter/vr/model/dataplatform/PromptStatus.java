package zalvitec.adapter.vr.model.dataplatform;

/**
 * Status of voice playing.
 */
public class PromptStatus {
	/**
	 * Zero, the default of an unset int, means no prompt state.
	 */
	public final static int PS_UNKNOW = 0;
	// the prompt begin
	public final static int PS_PROMPT_BEGIN = 1;
	// the prompt end
	public final static int PS_PROMPT_END = 2;
}
