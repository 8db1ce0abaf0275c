package account2.values

import android.content.Context
import app.blocks.CellActionView
import app.carousel.HomeNudgeView
import sectionheader.SectionHeaderView

// The account page names these Java lambda classes as values (MoleculeAdapterFactory(ContextWidgetCreator, 3),
// toSpanned(phone, formatter = PhoneNationalFormatter)). Each property gives the class's function with
// its real types, run by a fresh instance of the class (they hold no state).

private typealias LoginCellFactory = account2.ContextWidgetCreator
private typealias PhoneHeaderFactory = account2.ContextBuilderFactory
private typealias StatusCellFactory = account2.ContextButtonCreator
private typealias LogoutCellFactory = account2.ContextWidgetFactory
private typealias NationalFormatter = account2.PhoneNationalFormatter

val ContextWidgetCreator: (Context) -> HomeNudgeView = { LoginCellFactory().invoke(it) as HomeNudgeView }

val ContextBuilderFactory: (Context) -> SectionHeaderView = { PhoneHeaderFactory().invoke(it) as SectionHeaderView }

val ContextButtonCreator: (Context) -> CellActionView = { StatusCellFactory().invoke(it) as CellActionView }

val ContextWidgetFactory: (Context) -> CellActionView = { LogoutCellFactory().invoke(it) as CellActionView }

val PhoneNationalFormatter: (String) -> Any? = { NationalFormatter().invoke(it) }
