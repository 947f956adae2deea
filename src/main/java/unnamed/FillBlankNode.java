/*
 * A composite node labelled "fblank" that passes every parameter both to the base node and to its
 * blank state holder, and carries a settable blank style.
 */
package unnamed;

import com.vallenix.android.ubb.render.inputrenders.BlankStyle;

import lombok.Getter;
import lombok.Setter;

@Getter
public class FillBlankNode extends CompositeNode {
	public final BlankStateHolder blankState = new BlankStateHolder();
	@Setter
	public BlankStyle blankStyle;

	public FillBlankNode() {
		label = "fblank";
	}

	@Override
	public void applyParam(String paramName, String paramValue) {
		super.applyParam(paramName, paramValue);
		blankState.applyParam(paramName, paramValue);
	}
}
