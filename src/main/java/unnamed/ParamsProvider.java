/*
 * Deprecated contract that supplies request parameters as a list of name-value pairs.
 */
package unnamed;

import com.vallenix.android.network.form.BasicNameValuePair;

import java.util.List;

@Deprecated
public interface ParamsProvider {
    List<BasicNameValuePair> listParams();

}
