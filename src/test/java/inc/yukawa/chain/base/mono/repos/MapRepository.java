/*
 * Keeps Items in a LinkedHashMap keyed by getKey, so results follow insertion order. create,
 * update and merge all go through put, so a duplicate key replaces the earlier item but keeps its
 * original position. map returns a filtered copy for filter-based operations. main seeds from the
 * arguments or three default names and prints each operation's result.
 */
package inc.yukawa.chain.base.mono.repos;

import inc.yukawa.chain.base.core.domain.entity.Keyed;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import reactor.core.publisher.Mono;

public class MapRepository implements CrudRepository<String, Item, Predicate<Item>> {
  private final Map<String, Item> store = new LinkedHashMap<>();

  public Mono<Map<String, Item>> map(final Predicate<Item> filter) {
    // Copying first means removing non-matches never touches store; order is preserved.
    final Map<String, Item> found = new LinkedHashMap<>(store);
    found.values().removeIf(filter.negate());
    return Mono.just(found);
  }
  public Mono<Item> create(final Item entity) {
    return put(entity);
  }
  public Mono<Item> put(final Item entity) {
    store.put(entity.getKey(), entity);
    return Mono.just(entity);
  }
  public Mono<Item> update(final Item entity) {
    return put(entity);
  }
  public Mono<Item> merge(final Item entity) {
    return put(entity);
  }
  public Mono<Item> delete(final Item entity) {
    return deleteByKey(entity.getKey());
  }
  public Mono<Item> deleteByKey(final String key) {
    // remove returns null for an absent key, which justOrEmpty turns into an empty Mono.
    return Mono.justOrEmpty(store.remove(key));
  }

  public static void main(final String[] args) {
    final MapRepository repo = new MapRepository();
    final List<String> names = args.length > 0 ? List.of(args) : List.of("apple", "fig", "banana");
    names.forEach(n -> repo.create(new Item(n)));
    final Predicate<Item> longNames = i -> i.getKey().length() > 4;
    System.out.println("findKeys: " + repo.findKeys(longNames).collectList().block()
        + "\nquery: " + repo.query(longNames).block().getItems()
        + "\nread: " + repo.read(i -> i.getKey().equals(names.get(0))).block()
        + "\ncount: " + repo.count(longNames).block()
        + "\ndeleteByFilter: " + repo.deleteByFilter(longNames).collectList().block());
  }
}

/**
 * Naming the component getKey makes its accessor implement Keyed.getKey; record equality compares
 * that key, so new Item("fig") equals a stored fig.
 */
record Item(String getKey) implements Keyed<String> {}
