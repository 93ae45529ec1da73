package common.helper;

/**
 * The favourites page's data loader. The page only creates it: its loading runs through its
 * presenter.
 */
public class LoaderHelper {
}
