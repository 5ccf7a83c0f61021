/*
 * Empty final class with no members, fields or behavior of its own.
 */
package com.lannobex.timer.repository;

public final class RepositoryHelperB
{
}
