/*
 * Abstract base that extends BaseComponent and adds no members of its own.
 */
package app.core;

import base.BaseComponent;

public abstract class ComponentBase extends BaseComponent {}
