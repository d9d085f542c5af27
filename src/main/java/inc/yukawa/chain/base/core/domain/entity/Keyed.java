/*
 * Exposes an entity's key, which MapRepository uses to store and remove items.
 */
package inc.yukawa.chain.base.core.domain.entity;

public interface Keyed<K> {
  public K getKey();
}
