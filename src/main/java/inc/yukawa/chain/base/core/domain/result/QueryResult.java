/*
 * Holds the items a query returned, keeping the given list as is without copying it.
 */
package inc.yukawa.chain.base.core.domain.result;

import java.util.List;

public class QueryResult<V> {
  private final List<V> items;

  public QueryResult(final List<V> items) {
    this.items = items;
  }
  public List<V> getItems() {
    return items;
  }
}
