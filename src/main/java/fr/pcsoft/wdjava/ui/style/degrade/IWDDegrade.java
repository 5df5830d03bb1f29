package fr.pcsoft.wdjava.ui.style.degrade;

/**
 * Degrade de fond.
 */
public interface IWDDegrade {
}
