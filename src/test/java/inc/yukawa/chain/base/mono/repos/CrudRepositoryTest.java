/*
 * Checks the read and delete operations MapRepository inherits on top of its own filtered map and
 * store methods, and that unimplemented defaults throw. JUnit creates a fresh instance per test,
 * so the initializer reseeds apple, fig and banana each time, and longNames matches only apple and
 * banana.
 */
package inc.yukawa.chain.base.mono.repos;

import static org.junit.jupiter.api.Assertions.*;

import inc.yukawa.chain.base.mono.dao.MonoReadDao;

import java.util.List;
import java.util.function.Predicate;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.function.Executable;

class CrudRepositoryTest {
  private final MapRepository repo = new MapRepository();
  private final Predicate<Item> longNames = i -> i.getKey().length() > 4;
  private final List<Item> longItems = List.of(new Item("apple"), new Item("banana"));

  {
    List.of("apple", "fig", "banana").forEach(n -> repo.create(new Item(n)));
  }

  @Test
  void readsGoThroughMap() {
    assertEquals(List.of("apple", "banana"), repo.findKeys(longNames).collectList().block());
    assertEquals(longItems, repo.query(longNames).block().getItems());
    assertEquals(2L, repo.count(longNames).block());
    assertEquals(new Item("fig"), repo.read(longNames.negate()).block());
    assertNull(repo.read(i -> false).block());
    // Two items match here, and read is expected to fail with IndexOutOfBoundsException rather
    // than pick one.
    assertThrows(IndexOutOfBoundsException.class, () -> repo.read(longNames).block());
  }

  @Test
  void deleteByFilterDeletesEachMatch() {
    // Removed items come back in insertion order, leaving only fig stored.
    assertEquals(longItems, repo.deleteByFilter(longNames).collectList().block());
    assertEquals(List.of("fig"), repo.findKeys(i -> true).collectList().block());
  }

  @Test
  void defaultsThrowUntilOverridden() {
    // Neither the anonymous MonoReadDao nor MapRepository overrides these, so each call must throw
    // UnsupportedOperationException.
    for (final Executable call : List.<Executable>of(() -> new MonoReadDao<>() {}.find("x"),
        () -> repo.mergeCollectionsAppend(null), () -> repo.mergeCollectionsPut(null), () -> repo.mergeCollectionsUpdate(null),
        () -> repo.mergeCollectionsRemove(null), () -> repo.atomicMerge(null))) {
      assertThrows(UnsupportedOperationException.class, call);
    }
  }
}
