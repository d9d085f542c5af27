/*
 * Empty interface typed by key and value that declares no methods of its own.
 */
package inc.yukawa.chain.base.mono.dao;

public interface MonoLoadDao<K, V> {
}
