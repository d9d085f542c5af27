/*
 * Declares reactive create, update and delete operations on keyed entities, on top of the filter
 * reads of the parent repository type. Single-entity writes are left to implementations;
 * deleteByFilter composes find with delete, while the collection-merge and atomic-merge defaults
 * throw unless overridden.
 */
package inc.yukawa.chain.base.mono.repos;

import inc.yukawa.chain.base.core.domain.entity.Keyed;

import jakarta.validation.constraints.NotNull;

import reactor.core.publisher.Flux;
import reactor.core.publisher.Mono;

public interface CrudRepository<K,V extends Keyed<K>,F>
    extends MonoRepository<K,V,F> {
  public Mono<V> create(@NotNull final V entity);
  public Mono<V> put(@NotNull final V entity);
  public Mono<V> update(@NotNull final V entity);
  public Mono<V> merge(@NotNull final V entity);
  public Mono<V> delete(@NotNull final V entity);
  public Mono<V> deleteByKey(@NotNull final K key);
  /**
   * Deletes run concurrently through flatMap, so the deleted entities may be emitted in a
   * different order than find produced them.
   */
  public default Flux<V> deleteByFilter(final F filter){
    return find(filter).flatMap(this::delete);
  }

  public default Mono<V> mergeCollectionsAppend(final V value){
    throw new UnsupportedOperationException("not implemented");
  }
  public default Mono<V> mergeCollectionsPut(final V value){
    throw new UnsupportedOperationException("not implemented");
  }
  public default Mono<V> mergeCollectionsUpdate(final V value){
    throw new UnsupportedOperationException("not implemented");
  }
  public default Mono<V> mergeCollectionsRemove(final V value){
    throw new UnsupportedOperationException("not implemented");
  }
  public default Mono<Integer> atomicMerge(final V value){
    throw new UnsupportedOperationException("not implemented");
  }
}
