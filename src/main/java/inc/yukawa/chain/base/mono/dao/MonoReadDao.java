/*
 * Derives filter-based reads from a single map lookup: find and findKeys stream the values or keys
 * of that map, while query, read and count are built on find, so an implementation must override
 * map (or each of these) before any of them will work.
 */
package inc.yukawa.chain.base.mono.dao;

import inc.yukawa.chain.base.core.domain.result.QueryResult;

import java.util.Map;

import reactor.core.publisher.Flux;
import reactor.core.publisher.Mono;

public interface MonoReadDao<K, V, F> extends MonoLoadDao<K, V> {

  public default Flux<V> find(final F filter) {
    return map(filter).flatMapMany(m->Flux.fromIterable(m.values()));
  }
  public default Flux<K> findKeys(final F filter) {
    return map(filter).flatMapMany(m->Flux.fromIterable(m.keySet()));
  }
  public default Mono<QueryResult<V>> query(final F filter) {
    return find(filter).collectList().map(QueryResult::new);
  }
  public default Mono<V> read(final F filter) {
    // Completes empty when nothing matches and signals an error when the filter matches more than
    // one value.
    return find(filter).singleOrEmpty();
  }
  public default Mono<Long> count(final F filter) {
    return find(filter).count();
  }
  public default Mono<Map<K,V>> map(final F filter) {
    throw new UnsupportedOperationException("MonoReadDao.map: @toDo");
  }

}
