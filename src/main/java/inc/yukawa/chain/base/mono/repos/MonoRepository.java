/*
 * Repository type that adds nothing beyond what MonoReadDao declares for its type parameters.
 */
package inc.yukawa.chain.base.mono.repos;

import inc.yukawa.chain.base.mono.dao.MonoReadDao;

public interface MonoRepository<K, V, F> extends MonoReadDao<K, V, F> {
}
