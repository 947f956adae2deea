/*
 * Open subclass of BaseFragment that adds no members of its own.
 */
package unnamed

open class ListBaseFragment : BaseFragment()
