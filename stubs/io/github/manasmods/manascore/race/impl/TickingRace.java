// Stand-in for ManasCore's held race ability: what Races.getHeldAbility returns while one is held.
package io.github.manasmods.manascore.race.impl;

public class TickingRace {
}
