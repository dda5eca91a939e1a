/*
 * Stand-in for cn.wizzer.framework's BaseService, which no registry serves.
 */
package cn.wizzer.framework.base.service;

public interface BaseService<T> {
}
